/*
 * UTrack callback held for DebugActivity. Its result is ignored: neither the success flag nor the
 * message is acted on.
 */
package com.alratix.activity;

import com.umeng.message.UTrack;

class TrackCallback implements UTrack.ICallBack {
    final DebugActivity activity;

    TrackCallback(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {

    }
}
