/*
 * Returns false for every message, leaving each one to the Handler's own handleMessage.
 */
package com.alratix.live.ykt;

import android.os.Handler;
import android.os.Message;

class PrimaryHandlerCallback implements Handler.Callback {
    final LiveRoomActivity activity;

    PrimaryHandlerCallback(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
