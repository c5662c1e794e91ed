package com.alratix.live.ykt;

class DelayedRefreshRunnable implements Runnable {
    final LiveRoomActivity activity;

    DelayedRefreshRunnable(LiveRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Reloads the current lessonId when the posted delay fires.
        activity.loadLessonInfo(activity.lessonId);
    }
}
