package com.alratix.live.ykt;

class DelayedRefreshRunnable implements Runnable {
    final LiveRoomActivity activity;

    DelayedRefreshRunnable(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Reloads the online count of the current lessonId when the posted delay fires.
        activity.loadOnlineNum(activity.lessonId);
    }
}
