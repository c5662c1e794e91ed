/*
 * Done callback that closes the order screen by calling finish on the activity given to its
 * constructor.
 */
package com.alratix.shopping.activity;

import com.alratix.callback.DoneCallback;

class FinishCallback implements DoneCallback {

    final ShoppingOrderActivity activity;

    FinishCallback(ShoppingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        activity.finish();
    }
}
