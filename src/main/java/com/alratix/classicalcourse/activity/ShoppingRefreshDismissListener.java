/*
 * Acts on dialog dismissal. Whether a button or a cancel closes the dialog, it posts
 * REFRESH_SHOPPING on the default EventBus and then finishes the details activity.
 */
package com.alratix.classicalcourse.activity;

import android.content.DialogInterface;

import com.alratix.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

class ShoppingRefreshDismissListener implements DialogInterface.OnDismissListener {
    final GoodCourseDetailsActivity activity;

    ShoppingRefreshDismissListener(GoodCourseDetailsActivity goodCourseDetailsActivity) {
        activity = goodCourseDetailsActivity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_SHOPPING));
        activity.finish();
    }
}
