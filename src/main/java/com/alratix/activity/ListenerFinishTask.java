/*
 * Runnable created by CloseClickListener that finishes the listener's ImageActivity with
 * overridePendingTransition(0, 0), so no exit transition plays.
 */
package com.alratix.activity;

class ListenerFinishTask implements Runnable {
    final CloseClickListener listener;

    ListenerFinishTask(CloseClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.finish();
        listener.activity.overridePendingTransition(0, 0);
    }
}
