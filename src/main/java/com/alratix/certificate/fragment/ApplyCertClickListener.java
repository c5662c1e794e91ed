/*
 * Confirmation callback that, when its dialog reports completion, asks the live certificate
 * fragment's presenter to apply for the stored certificate with apply type 0 and its ucid.
 */
package com.alratix.certificate.fragment;

import com.alratix.bean.CertficateBean;
import com.alratix.callback.DoneCallback;

class ApplyCertClickListener implements DoneCallback {

    final LiveCertItemClickListener owner;
    final CertficateBean cert;

    ApplyCertClickListener(LiveCertItemClickListener owner, CertficateBean cert) {
        this.owner = owner;
        this.cert = cert;
    }

    @Override
    public void onDone() {
        owner.fragment.presenter.applyLiveCert(cert.getCertId(), 0, cert.getUcid());
    }
}
