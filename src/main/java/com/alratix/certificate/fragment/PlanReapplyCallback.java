/*
 * Confirmation callback that reapplies for the selected plan certificate, sending its upid with
 * apply type 2 and an empty reason.
 */
package com.alratix.certificate.fragment;

import com.alratix.callback.DoneCallback;

class PlanReapplyCallback implements DoneCallback {

    final PlanItemClickListener parent;

    PlanReapplyCallback(PlanItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDone() {
        parent.fragment.presenter.applyPlanCert(parent.fragment.currentCert.getUpid(), 2, "");
    }
}
