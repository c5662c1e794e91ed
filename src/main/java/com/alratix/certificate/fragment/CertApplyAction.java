/*
 * When the user confirms, asks the fragment's presenter to reapply the held certificate with apply
 * type 0 and an empty reason.
 */
package com.alratix.certificate.fragment;

import com.alratix.bean.CertficateBean;
import com.alratix.callback.DoneCallback;

class CertApplyAction implements DoneCallback {
    final CertItemClickListener handler;
    final  CertficateBean certificate;

    CertApplyAction(CertItemClickListener handler, CertficateBean certificate) {
        this.handler = handler;
        this.certificate = certificate;
    }

    @Override
    public void onDone() {
        handler.fragment.presenter.reapplyCert(certificate.getCertId(), 0, "");
    }
}
