/*
 * Confirmation callback that asks the plan certificate fragment to open the plan certificate
 * download URL for the current selection's upid.
 */
package com.alratix.certificate.fragment;

import com.alratix.callback.DoneCallback;
import com.alratix.data.net.Urls;

class PlanOperationCallback implements DoneCallback {

    final PlanCertificateFragment fragment;

    PlanOperationCallback(PlanCertificateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        fragment.openUrl(Urls.downloadPlanCertUrl, fragment.currentCert.getUpid());
    }
}
