package com.alratix.classicalcourse.activity;

import java.util.TimerTask;

/**
 * 广告计时器
 */
class AdCountdownTask extends TimerTask {
    final GoodCourseDetailsActivity activity;

    AdCountdownTask(GoodCourseDetailsActivity goodCourseDetailsActivity) {
        activity = goodCourseDetailsActivity;
    }

    /**
     * Runs on the UI thread because it touches the player views.
     */
    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            // Only nonzero positions replace adPosition, so a 0 reading keeps the last position.
            if (activity.binding.adLayout.gsyAdVideoPlayer.getCurrentPositionWhenPlaying() != 0) {
                activity.adPosition = activity.binding.adLayout.gsyAdVideoPlayer.getCurrentPositionWhenPlaying();
            }
            // Remaining equals adDuration minus adPosition. For example, 15000 and 4000 show 11000.
            // A negative value cancels the timer.
            if (activity.adDuration - activity.adPosition >= 0) {
                activity.getAdPlayer().setTvAdTime(activity.adDuration - activity.adPosition);
            } else {
                activity.cancelTimer();
            }
        });
    }
}
