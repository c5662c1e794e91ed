/*
 * Confirmation callback for reapplying a card certificate; it sends the same request as a first
 * card application, the selected ucid and an empty reason.
 */
package com.alratix.certificate.fragment;

import com.alratix.callback.DoneCallback;

class PlanCardReapplyCallback implements DoneCallback {

    final PlanItemClickListener parent;

    PlanCardReapplyCallback(PlanItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDone() {
        parent.fragment.presenter.applyCardCert(parent.fragment.currentCert.getUcid(), "");
    }
}
