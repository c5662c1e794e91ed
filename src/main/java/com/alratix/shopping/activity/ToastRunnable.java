/*
 * Runnable that shows the message captured at construction as a short toast, so the toast can be
 * posted to run later.
 */
package com.alratix.shopping.activity;

import com.alratix.common.util.ToastUtils;

class ToastRunnable implements Runnable {

    final ShoppingOrderActivity activity;
    private final String message;

    ToastRunnable(ShoppingOrderActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        ToastUtils.showShort(message);
    }
}
