package com.alratix.studyplan.activity;

import android.os.Handler;
import android.view.View;

import com.shuyu.gsyvideoplayer.b.b_2;
import com.shuyu.gsyvideoplayer.k;

class VideoPlayerListener extends b_2 {
    final PlanCourseDetailActivity detailActivity;

    VideoPlayerListener(PlanCourseDetailActivity planCourseDetailActivity) {
        detailActivity = planCourseDetailActivity;
    }

    @Override
    public void b(String url, Object... objects) {
        super.b(url, objects);
        if (detailActivity.fullScreenHelper != null) {
            detailActivity.fullScreenHelper.a();
        }
        k.b(detailActivity.activity);
        detailActivity.getAdPlayer().C();
        detailActivity.adPlaying = false;
        detailActivity.binding.videoPlayer.setVisibility(View.VISIBLE);
        detailActivity.binding.adLayout.adContainer.setVisibility(View.GONE);
        detailActivity.binding.videoPlayer.K();
    }

    @Override
    public void d(String url, Object... objects) {
        super.d(url, objects);
    }

    @Override
    public void e(String url, Object... objects) {
        super.e(url, objects);
        if (detailActivity.fullScreenHelper != null) {
            detailActivity.fullScreenHelper.a();
        }
    }

    @Override
    public void h(String url, Object... objects) {
        super.h(url, objects);
        detailActivity.fullScreenHelper.a(true);
        detailActivity.adPlaying = true;
        // The ad's full duration is stored in pendingSeekTime and shown as the remaining ad time.
        // AdProgressTimerTask then counts it down.
        detailActivity.pendingSeekTime = detailActivity.binding.adLayout.adPlayer.getDuration();
        detailActivity.getAdPlayer().setTvAdTime(detailActivity.pendingSeekTime);
        // A recorded ad position above 0 is restored after a 100 ms delay, once playback has
        // begun.
        if (detailActivity.studyRecordTime > 0) {
            new Handler().postDelayed(() -> detailActivity.getAdPlayer().a((long) detailActivity.studyRecordTime), 100);
        }
        detailActivity.startStudyTimer();
    }
}
