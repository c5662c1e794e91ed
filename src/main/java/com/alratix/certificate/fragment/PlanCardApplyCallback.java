/*
 * Confirmation callback that applies for the selected card certificate by its ucid, with an empty
 * reason, through the plan fragment's presenter.
 */
package com.alratix.certificate.fragment;

import com.alratix.callback.DoneCallback;

class PlanCardApplyCallback implements DoneCallback {

    final PlanItemClickListener parent;

    PlanCardApplyCallback(PlanItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDone() {
        parent.fragment.presenter.applyCardCert(parent.fragment.currentCert.getUcid(), "");
    }
}
