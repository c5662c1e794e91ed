/*
 * Applies a live-state change to the host activity's input box, and is run on the UI thread by
 * onLiveStateChanged.
 */
package com.alratix.live.ykt.fragment;

class LiveStateRunnable implements Runnable {
    final YKTLiveInteractFragment fragment;
    final boolean changed;
    final boolean isBan;

    LiveStateRunnable(YKTLiveInteractFragment fragment, boolean changed, boolean isBan) {

        this.fragment = fragment;
        this.changed = changed;
        this.isBan=isBan;
    }

    @Override
    public void run() {
        // Banned disables input with code 1, and changed alone disables it with code 2. Only when
        // neither flag is set is input enabled, with code 0, and inputText is cleared whenever
        // input is disabled.
        if (changed) {
            fragment.inputText = "";
            if (isBan) {
                fragment.liveRoomActivity.setInputState(false, 1);
            } else {
                fragment.liveRoomActivity.setInputState(false, 2);
            }

        } else {
            if (isBan) {
                fragment.liveRoomActivity.setInputState(false, 1);
                fragment.inputText = "";
            } else {
                fragment.liveRoomActivity.setInputState(true, 0);
            }
        }

    }
}
