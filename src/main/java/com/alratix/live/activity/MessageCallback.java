/*
 * Handler callback that returns false for every message, so the Handler goes on to its own
 * handleMessage for each one.
 */
package com.alratix.live.activity;

import android.os.Handler;
import android.os.Message;

class MessageCallback implements Handler.Callback {
    final LiveDetailsActivity activity;

    MessageCallback(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
