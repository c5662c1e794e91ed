/*
 * Done callback that closes the order screen by calling finish on the ShoppingOrderActivity it was
 * built with.
 */
package com.alratix.shopping.activity;

import com.alratix.callback.DoneCallback;

class CloseCallback implements DoneCallback {

    final ShoppingOrderActivity activity;

    CloseCallback(ShoppingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        activity.finish();
    }
}
