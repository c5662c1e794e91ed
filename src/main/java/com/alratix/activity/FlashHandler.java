/*
 * Handler that reloads H5FlashActivity's url into its web view for every message, whatever its
 * what or arguments, and skips the load while the web view is still null.
 */
package com.alratix.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class FlashHandler extends Handler {
    final H5FlashActivity activity;

    FlashHandler(H5FlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (activity.webView != null) {
            activity.webView.loadUrl(activity.url);
            Log.e("Play URL --", "---loadData-----");
        }
    }
}
