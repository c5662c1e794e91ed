/*
 * Confirmation callback that applies for the fragment's currently selected plan certificate by its
 * upid, with apply type 1 and an empty reason.
 */
package com.alratix.certificate.fragment;

import com.alratix.callback.DoneCallback;

class PlanApplyCallback implements DoneCallback {

    final PlanItemClickListener parent;

    PlanApplyCallback(PlanItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDone() {
        parent.fragment.presenter.applyPlanCert(parent.fragment.currentCert.getUpid(), 1, "");
    }
}
