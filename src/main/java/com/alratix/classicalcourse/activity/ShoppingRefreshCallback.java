/*
 * After the done action it posts a CommentEvent with REFRESH_SHOPPING on the default EventBus for
 * subscribers, then finishes GoodCourseDetailsActivity.
 */
package com.alratix.classicalcourse.activity;

import com.alratix.callback.DoneCallback;
import com.alratix.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

class ShoppingRefreshCallback implements DoneCallback {
    final GoodCourseDetailsActivity activity;

    ShoppingRefreshCallback(GoodCourseDetailsActivity goodCourseDetailsActivity) {
        activity = goodCourseDetailsActivity;
    }

    @Override
    public void onDone() {
        EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_SHOPPING));
        activity.finish();
    }
}
