/*
 * Confirmation callback that asks the plan fragment to open the exam certificate download URL for
 * the currently selected certificate's ucid.
 */
package com.alratix.certificate.fragment;

import com.alratix.callback.DoneCallback;
import com.alratix.data.net.Urls;

class PlanDownloadCallback implements DoneCallback {

    final PlanItemClickListener parent;

    PlanDownloadCallback(PlanItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDone() {
        parent.fragment.openUrl(Urls.downloadExamCertUrl, parent.fragment.currentCert.getUcid());
    }
}
