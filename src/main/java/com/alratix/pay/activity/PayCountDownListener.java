/*
 * Drives the pay page's countdown: each tick rewrites the remaining-time label on the owning
 * PayActivity, and when time runs out it closes the checkout screens and leaves the page. It reads
 * the activity's binding and orderType directly, so it is only usable while that activity has its
 * views bound.
 */
package com.alratix.pay.activity;

import com.alratix.R;
import com.alratix.common.session.ActivityStack;
import com.alratix.common.util.CountDownTimerWrapper;
import com.alratix.common.util.DateUtils;
import com.alratix.event.CommentEvent;
import com.alratix.order.activity.OrderActivity;
import com.alratix.shopping.activity.ShoppingOrderActivity;
import com.alratix.studyplan.activity.AddCourseActivity;
import com.alratix.studyplan.activity.PaymentMethodActivity;
import com.alratix.studyplan.activity.TrainAddCourseActivity;

import org.greenrobot.eventbus.EventBus;

class PayCountDownListener implements CountDownTimerWrapper.TimerCallback {
    final PayActivity activity;

    PayCountDownListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(int theRemainingSeconds) {
        activity.binding.tvPayTime.setText(activity.getString(R.string.pay_time, DateUtils.formatDuration(theRemainingSeconds)));
    }

    @Override
    public void onFinish() {
        // Closes the order, payment-method, course-adding and shopping-order screens through their
        // static references, so no stale checkout pages stay on the stack. The old OrderActivity
        // is closed here before a new one may be opened below.
        ActivityStack.getInstance().finishActivity(OrderActivity.instance);
        ActivityStack.getInstance().finishActivity(PaymentMethodActivity.instance);
        ActivityStack.getInstance().finishActivity(AddCourseActivity.instance);
        ActivityStack.getInstance().finishActivity(TrainAddCourseActivity.instance);
        ActivityStack.getInstance().finishActivity(ShoppingOrderActivity.current);

        // With orderType 3 no OrderActivity is opened, and the user just leaves after the two
        // events are posted.
        if (activity.orderType != 3)
            activity.openActivity(OrderActivity.class);
        EventBus.getDefault().post(new CommentEvent(CommentEvent.CLOSE_SHOPPING));
        EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_LIVE_DETAILS));

        activity.finish();
    }
}
