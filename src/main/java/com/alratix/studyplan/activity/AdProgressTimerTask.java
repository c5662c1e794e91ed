package com.alratix.studyplan.activity;

import java.util.TimerTask;

/**
 * Timer task that updates the ad countdown label on the UI thread and stops the study timer once
 * the ad position passes the time held in pendingSeekTime.
 */
class AdProgressTimerTask extends TimerTask {
    final PlanCourseDetailActivity detailActivity;

    AdProgressTimerTask(PlanCourseDetailActivity planCourseDetailActivity) {
        detailActivity = planCourseDetailActivity;
    }

    @Override
    public void run() {
        detailActivity.runOnUiThread(() -> {
            // A position of 0 is skipped, so studyRecordTime keeps the last non-zero position.
            if (detailActivity.binding.layoutAdVideo.gsyAdVideoPlayer.getCurrentPositionWhenPlaying() != 0) {
                detailActivity.studyRecordTime = detailActivity.binding.layoutAdVideo.gsyAdVideoPlayer.getCurrentPositionWhenPlaying();
            }
            // Remaining time is pendingSeekTime minus studyRecordTime. For example, 15000 minus
            // 4000 shows 11000, and 16000 minus 15000 stops the timer.
            if (detailActivity.pendingSeekTime - detailActivity.studyRecordTime >= 0) {
                detailActivity.getAdPlayer().setTvAdTime(detailActivity.pendingSeekTime - detailActivity.studyRecordTime);
            } else {
                detailActivity.stopStudyTimer();
            }
        });
    }
}
