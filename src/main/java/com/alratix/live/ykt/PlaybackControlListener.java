/*
 * Dispatches playback control clicks by view id. Share builds share info from the loaded live
 * info, and the two start buttons toggle the player. Next and previous move currentIndex through
 * the filtered lessons list, and the all-courses button opens a lesson dialog. A lesson switch
 * keeps currentIndex, lessonId, the catalogue's lesson and each lesson's playback flag in step,
 * calls playUrls, then starts playback 1000 ms later.
 */
package com.alratix.live.ykt;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.alratix.R;
import com.alratix.bean.YKTLiveInfo;
import com.alratix.common.share.PlayCourseShareManager;
import com.alratix.common.share.ShareInfo;
import com.alratix.data.net.Urls;
import com.alratix.live.diaolg.LiveCourseBackUrlDialog;

/**
 * 回播控制点击监听器，分享、播放、切换课程、选集。
 */
class PlaybackControlListener implements View.OnClickListener {
    final LivePlayBackActivity activity;

    PlaybackControlListener(LivePlayBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_share_video) {
            // Sharing needs liveInfo, which PlaybackDataCallback fills when data arrives. Until
            // then the share click does nothing.
            if (activity.liveInfo == null) {
                return;
            }
            ShareInfo info = PlayCourseShareManager.getInstance().createShareInfo();
            info.setTitle(activity.liveInfo.getClassName());
            // The same link, with classId formatted into Urls.shareLiveUrl, is used as both the
            // title link and the description.
            info.setTitleUrl(String.format(Urls.shareLiveUrl, activity.classId));
            info.setText("主讲人:" + activity.teacherName);
            info.setDesc(String.format(Urls.shareLiveUrl, activity.classId));
            // A null or empty image URL falls back to the fixed default cover.
            info.setImageUrl(TextUtils.isEmpty(activity.liveInfo.getImgUrl())
                    ? "https://media.example/share_default_cover.jpg"
                    : activity.liveInfo.getImgUrl());
            info.share(activity.activity);
        } else if (v.getId() == R.id.start_video || v.getId() == R.id.start_full) {
            activity.getPlayer().clickStartIcon();
        } else if (v.getId() == R.id.next_full) {
            // At the last index a message is shown and nothing changes. With 3 lessons, for
            // example, index 2 stops here while index 1 moves to 2.
            if (activity.currentIndex == activity.lessons.size() - 1) {
                activity.showMessage("已经是最后一节课了哦");
            } else {
                activity.showMessage("正在切换下一节课程");
                activity.currentIndex++;
                activity.lessonId = activity.lessons.get(activity.currentIndex).getId();
                activity.catalogueFragment.setPlayBackLesson(activity.lessonId);

                // Every flag is cleared before the new lesson's flag is set, so only the lesson at
                // currentIndex stays marked.
                for (YKTLiveInfo.LessonListBean lesson : activity.lessons) {
                    lesson.setPlayBack(false);
                }
                activity.lessons.get(activity.currentIndex).setPlayBack(true);
                activity.playUrls(activity.lessons.get(activity.currentIndex).getReplayUrl(),
                        activity.lessons.get(activity.currentIndex).getName());

                // The player starts 1000 ms after playUrls, via PlayNextDelayRunnable on a Handler
                // bound to the calling thread's looper.
                new Handler().postDelayed(new PlayNextDelayRunnable(this), 1000);

            }
        } else if (v.getId() == R.id.previous_full) {
            // Index 0 is the first lesson, so previous shows a message and stops there.
            if (activity.currentIndex == 0) {
                activity.showMessage("已经是第一节课了哦");
            } else {
                activity.showMessage("正在切换上一节课程");
                activity.currentIndex--;
                activity.lessonId = activity.lessons.get(activity.currentIndex).getId();
                activity.catalogueFragment.setPlayBackLesson(activity.lessonId);

                for (YKTLiveInfo.LessonListBean lesson : activity.lessons) {
                    lesson.setPlayBack(false);
                }
                activity.lessons.get(activity.currentIndex).setPlayBack(true);
                activity.playUrls(activity.lessons.get(activity.currentIndex).getReplayUrl(),
                        activity.lessons.get(activity.currentIndex).getName());

                new Handler().postDelayed(new PlayPrevDelayRunnable(this), 1000);
            }
        } else if (v.getId() == R.id.tv_all_course) {
            // The flags are reset so the lesson at currentIndex is the only one marked when the
            // dialog receives the list.
            for (YKTLiveInfo.LessonListBean lesson : activity.lessons) {
                lesson.setPlayBack(false);
            }
            activity.lessons.get(activity.currentIndex).setPlayBack(true);

            LiveCourseBackUrlDialog dialog = new LiveCourseBackUrlDialog(activity.activity);
            dialog.showSafely();
            dialog.setLessonList(activity.lessons);
            // The dialog is passed along so its item listener can dismiss it after switching
            // lessons.
            dialog.getAdapter().setOnItemClickListener(new CourseItemClickListener(this, dialog));
        }
    }
}
