/*
 * Routes clicks on the details player's controls. Fast repeated clicks and the share button are
 * dropped, and start icons go to the player. Next and previous step replayIndex within
 * replayLessons, sync the courseware id, catalogue and replay URL, then start playback a second
 * later. The all-course button opens a lesson dialog whose taps go to CourseItemClickListener.
 */
package com.alratix.live.activity;

import android.os.Handler;
import android.view.View;

import com.alratix.R;
import com.alratix.bean.LiveLessonBean;
import com.alratix.common.util.ClickUtils;
import com.alratix.live.diaolg.LiveCourseUrlDialog;

class LiveDetailsClickListener implements View.OnClickListener {

    final LiveDetailsActivity activity;

    LiveDetailsClickListener(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (ClickUtils.isFastDoubleClick()) return;
        if (v.getId() == R.id.iv_share_video) return;
        if (v.getId() == R.id.start_video || v.getId() == R.id.start_full) {
            activity.getPlayer().clickStartIcon();
        }
        // 下一节
        else if (v.getId() == R.id.next_full) {
            // For example, with 4 lessons the last index is 3, so at index 3 next only shows a
            // message.
            if (activity.replayIndex == activity.replayLessons.size() - 1) {
                activity.showMessage("已经是最后一节课了哦");
                return;
            }
            activity.showMessage("正在切换下一节课程");
            // The index moves first, so coursewareId, the catalogue mark and the URLs all follow
            // the new lesson.
            activity.replayIndex += 1;
            activity.coursewareId = activity.replayLessons.get(activity.replayIndex).getCoursewareId();
            activity.catalogueFragment.setPlayingCourseware(activity.coursewareId);
            activity.playReplayUrls(activity.replayLessons.get(activity.replayIndex).getReplayUrl(), activity.replayLessons.get(activity.replayIndex).getChapterName());
            // Playback starts through NextEpisodeRunnable after 1000 ms, posted to the looper of
            // the thread handling the click.
            new Handler().postDelayed(new NextEpisodeRunnable(this), 1000L);
        }
        // 上一节
        else if (v.getId() == R.id.previous_full) {
            // Index 0 is the lower bound; previous there only shows a message.
            if (activity.replayIndex == 0) {
                activity.showMessage("已经是第一节课了哦");
                return;
            }
            activity.showMessage("正在切换上一节课程");
            activity.replayIndex -= 1;
            activity.coursewareId = activity.replayLessons.get(activity.replayIndex).getCoursewareId();
            activity.catalogueFragment.setPlayingCourseware(activity.coursewareId);
            activity.playReplayUrls(activity.replayLessons.get(activity.replayIndex).getReplayUrl(), activity.replayLessons.get(activity.replayIndex).getChapterName());
            new Handler().postDelayed(new PreviousEpisodeRunnable(this), 1000L);
        }
        // 全部课程列表
        else if (v.getId() == R.id.tv_all_course) {
            // All flags are cleared first so that, after the next line, only the current lesson is
            // marked playing.
            for (LiveLessonBean lesson : activity.replayLessons) lesson.setPlaying(false);
            activity.replayLessons.get(activity.replayIndex).setPlaying(true);
            LiveCourseUrlDialog liveCourseUrlDialog = new LiveCourseUrlDialog(activity.activity);
            // The dialog is shown before its list and item listener are set.
            liveCourseUrlDialog.showSafely();
            liveCourseUrlDialog.setCourseList(activity.replayLessons);
            liveCourseUrlDialog.getAdapter().setOnItemClickListener(new CourseItemClickListener(this, liveCourseUrlDialog));
        }
    }
}
