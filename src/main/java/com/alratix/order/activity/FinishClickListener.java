/*
 * Click handler that closes the order payment details screen by finishing the activity it was
 * given.
 */
package com.alratix.order.activity;

import android.view.View;

class FinishClickListener implements android.view.View.OnClickListener {
    final OrderPayDetailsActivity activity;

    FinishClickListener(OrderPayDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
