/*
 * Handles taps in the lesson-list dialog: picking a different lesson updates the activity's
 * courseware id and replay index, loads that lesson's replay URL, starts playback a second later
 * and closes the dialog.
 */
package com.alratix.live.activity;

import android.os.Handler;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.bean.LiveLessonBean;
import com.alratix.live.diaolg.LiveCourseUrlDialog;

class CourseItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final LiveDetailsClickListener outer;
    final LiveCourseUrlDialog dialog;

    CourseItemClickListener(LiveDetailsClickListener outer, LiveCourseUrlDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LiveLessonBean liveLessonBean = (LiveLessonBean) adapter.getData().get(position);
        // Tapping the lesson already playing returns at once and leaves the dialog open.
        if (liveLessonBean.getCoursewareId() == outer.activity.coursewareId) return;
        outer.activity.coursewareId = liveLessonBean.getCoursewareId();
        // The tapped position is used as an index into replayLessons, so the dialog's list must be
        // in the same order.
        outer.activity.replayIndex = position;
        outer.activity.playReplayUrls(outer.activity.replayLessons.get(outer.activity.replayIndex).getReplayUrl(), outer.activity.replayLessons.get(outer.activity.replayIndex).getChapterName());
        new Handler().postDelayed(new CourseSelectRunnable(this), 1000L);
        dialog.dismiss();
    }
}
