package com.alratix.classicalcourse.activity;

import android.app.AlertDialog;

import cn.jzvd.Jzvd;
import cn.jzvd.f;

import com.alratix.AnalyticsHelper;
import com.alratix.R;
import com.alratix.common.share.PlayCourseShareManager;
import com.alratix.common.share.ShareData;
import com.alratix.common.share.ShareInfo;
import com.alratix.common.share.ShareManager;
import com.alratix.data.net.Urls;

class PlayerEventHandler implements Jzvd.c_2 {
    final GoodCourseDetailsActivity activity;

    PlayerEventHandler(GoodCourseDetailsActivity goodCourseDetailsActivity) {
        activity = goodCourseDetailsActivity;
    }

    /**
     * Shown only when f.d returns false and Jzvd.f_3 is not set. It calls Jzvd.k, then asks the
     * user with the tips_not_wifi message.
     */
    @Override
    public void a(long time) {
        if (!f.d(activity.activity)) {
            if (!Jzvd.f_3) {
                Jzvd.k();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.activity);
                builder.setMessage(activity.getResources().getString(R.string.tips_not_wifi));
                // Confirming sets Jzvd.f_3, so the prompt does not return while the flag stays
                // true. It then calls Jzvd.l and videoPlayer.a(103).
                builder.setPositiveButton(activity.getResources().getString(R.string.tips_not_wifi_confirm), (dialog, which) -> {
                    dialog.dismiss();
                    Jzvd.f_3 = true;
                    Jzvd.f_3 = true;
                    Jzvd.l();
                    activity.binding.videoPlayer.a(103);
                });
                builder.setNegativeButton(activity.getResources().getString(R.string.tips_not_wifi_cancel), (dialog, which) -> dialog.dismiss());
                // Cancelling and both buttons only dismiss the dialog.
                builder.setOnCancelListener(dialog -> dialog.dismiss());
                builder.create().show();
            }
        }
    }

    @Override
    public void e() {
    }

    @Override
    public void a(boolean isFavor) {
    }

    @Override
    public void d() {
        //分享点击
        if (Jzvd.m != null && Jzvd.m.r == 2) {
            // With Jzvd.m set and its r equal to 2, PlayCourseShareManager is used. Otherwise
            // ShareManager is used, with identical fields.
            ShareInfo shareInfo = PlayCourseShareManager.getInstance().createShareInfo();
            shareInfo.setTitle(activity.courseName);
            shareInfo.setText(activity.getString(R.string.share_teacher_content, activity.teacherName));
            // The link is Urls.shareUrl formatted with 0 and the course id. The same link also
            // fills the description.
            shareInfo.setTitleUrl(String.format(Urls.shareUrl, 0, activity.courseId));
            shareInfo.setDesc(String.format(Urls.shareUrl, 0, activity.courseId));
            shareInfo.setImageUrl("https://static.example/share_icon.jpg");
            shareInfo.share(activity.activity);
        } else {
            ShareData shareData = ShareManager.getInstance().createShareData();
            shareData.setTitle(activity.courseName);
            shareData.setText(activity.getString(R.string.share_teacher_content, activity.teacherName));
            shareData.setTitleUrl(String.format(Urls.shareUrl, 0, activity.courseId));
            shareData.setDesc(String.format(Urls.shareUrl, 0, activity.courseId));
            shareData.setImageUrl("https://static.example/share_icon.jpg");
            shareData.share(activity.activity);
        }
    }

    @Override
    public void c() {
        // 重新播放，失败 5 次后提示并退出
        if (activity.recommendCount >= 5) {
            // recommendCount rises after each retry. Starting from 0, calls at counts 0 to 4 retry
            // and the sixth call leaves.
            activity.showMessage(activity.getString(R.string.error_play_hint));
            activity.onBackPressed();
            return;
        }
        // Replays campaignVideoUrl from the progress of whichever player is active. Both branches
        // pass the same url and title.
        if (Jzvd.m != null && Jzvd.m.r == 2) {
            f.a(activity.activity, activity.campaignVideoUrl, Jzvd.m.getPlayProgress());
            activity.binding.videoPlayer.a(activity.campaignVideoUrl,
                    activity.courseName,
                    Jzvd.m.getPlayProgress());
        } else {
            f.a(activity.activity, activity.campaignVideoUrl, activity.binding.videoPlayer.getPlayProgress());
            //用于继续播放
            activity.binding.videoPlayer.a(activity.campaignVideoUrl,
                    activity.courseName,
                    activity.binding.videoPlayer.getPlayProgress());
        }
        activity.recommendCount++;
    }

    @Override
    public void b() {
    }

    @Override
    public void previous() {
    }

    @Override
    public void a() {
        // Records each play start under "jpk_course_play".
        AnalyticsHelper.logEvent(activity.activity, "jpk_course_play");
    }
}
