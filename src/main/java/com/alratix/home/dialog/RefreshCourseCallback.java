/*
 * On a successful reply, posts a CHANGE_ZHUANYE_REFRESH_COURSE CommentEvent on the default
 * EventBus so its subscribers can reload their course lists. The dialog reference is kept but not
 * read.
 */
package com.alratix.home.dialog;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;
import com.alratix.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

class RefreshCourseCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final CourseEditZhuanYeDialog dialog;
    RefreshCourseCallback(CourseEditZhuanYeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        //刷新行业课程
        EventBus.getDefault().post(new CommentEvent(CommentEvent.CHANGE_ZHUANYE_REFRESH_COURSE));
    }

    @Override
    public void onError(String msg, int code) {

    }
}
