/*
 * Handles a pick in the lesson dialog. It points the activity at the chosen lesson, loads its
 * replay URL, starts playback one second later, syncs the catalogue and closes the dialog.
 */
package com.alratix.live.ykt;

import android.os.Handler;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.bean.YKTLiveInfo;
import com.alratix.live.diaolg.LiveCourseBackUrlDialog;

/**
 * 选集弹窗列表项点击监听器。
 */
class CourseItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final PlaybackControlListener owner;
    final LiveCourseBackUrlDialog dialog;

    CourseItemClickListener(PlaybackControlListener owner, LiveCourseBackUrlDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        YKTLiveInfo.LessonListBean item = (YKTLiveInfo.LessonListBean) adapter.getData().get(position);

        // Picking the lesson that is already playing returns at once, so nothing reloads and the
        // dialog stays open.
        if (item.getId() == owner.activity.lessonId) {
            return;
        }
        owner.activity.lessonId = item.getId();
        // The position indexes the dialog's adapter data, which is stored as the activity's
        // current index.
        owner.activity.currentIndex = position;
        owner.activity.playUrls(item.getReplayUrl(), item.getName());

        // playUrls only loads the URL. ReloadPlayerRunnable calls startPlayLogic 1000 ms later,
        // through a Handler on the calling thread's looper.
        new Handler().postDelayed(new ReloadPlayerRunnable(this), 1000);

        owner.activity.catalogueFragment.setPlayBackLesson(owner.activity.lessonId);
        dialog.dismiss();
    }
}
