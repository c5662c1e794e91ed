package com.alratix.teacher.activity;

import android.app.AlertDialog;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alratix.AnalyticsHelper;
import com.alratix.R;

/**
 * Handles events from the teacher video player.
 */
class VideoPlayCallback implements Jzvd.c_2 {

    final TeacherDetailActivity activity;

    VideoPlayCallback(TeacherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(long currentPosition) {
        if (!cn.jzvd.f.d(activity.activity)) {
            // The prompt, built from the tips_not_wifi strings, appears only while f_3 is false.
            // Confirming sets f_3 to true, so later calls skip the prompt, while cancelling leaves
            // it false and the prompt can appear again.
            if (!activity.binding.videoPlayer.f_3) {
                activity.binding.videoPlayer.k();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
                builder.setMessage(activity.getResources().getString(R.string.tips_not_wifi));
                builder.setPositiveButton(activity.getResources().getString(R.string.tips_not_wifi_confirm), (dialog, which) -> {
                    dialog.dismiss();
                    activity.binding.videoPlayer.f_3 = true;
                    activity.binding.videoPlayer.f_3 = true;
                    activity.binding.videoPlayer.l();
                    activity.binding.videoPlayer.a(103);
                });
                builder.setNegativeButton(activity.getResources().getString(R.string.tips_not_wifi_cancel), (dialog, which) -> dialog.dismiss());
                builder.setOnCancelListener(dialog -> dialog.dismiss());
                builder.create().show();
            }
        }
    }

    // Retries playback from the saved progress; gives up after five errors.
    @Override
    public void c() {
        // Errors 1 to 5 each retry, and the sixth shows the message and leaves the page. detail is
        // non-null here because the player is set up only after showTeacherDetail stores it.
        if (activity.playErrorCount < 5) {
            if (JzvdStd.m != null && JzvdStd.m.r == 2) {
                cn.jzvd.f.a(activity.activity, activity.detail.getData().getVideo(), JzvdStd.m.getPlayProgress());
                activity.binding.videoPlayer.a(activity.detail.getData().getVideo(), "", JzvdStd.m.getPlayProgress());
            } else {
                cn.jzvd.f.a(activity.activity, activity.detail.getData().getVideo(), activity.binding.videoPlayer.getPlayProgress());
                activity.binding.videoPlayer.K();
            }
            // Counted after the retry starts, so the first error sees 0.
            activity.playErrorCount += 1;
        } else {
            activity.showMessage("很抱歉，播放错误，请重新进入页面播放");
            activity.onBackPressed();
        }
    }

    @Override
    public void previous() {

    }

    @Override
    public void a(boolean isPlaying) {

    }

    @Override
    public void a() {
        AnalyticsHelper.logEvent(activity.activity, "teacher_detail_play");
    }


    @Override
    public void b() {

    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }
}
