/*
 * Checks the buttons of the two screens that follow a payment. Each screen is started through its
 * static start method from a bare activity, then built from the queued intent. The test class
 * itself subscribes to CommentEvent on the default EventBus and collects event types in events. It
 * is registered only while the back button is clicked, so the list holds just what that click
 * posts.
 */
package com.alratix.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alratix.R;
import com.alratix.event.CommentEvent;
import com.alratix.home.HomeActivity;
import com.alratix.order.activity.OrderActivity;
import com.alratix.pay.activity.CourseUnitSubmitSuccessActivity;
import com.alratix.pay.activity.PaySuccessActivity;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestUser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Payment success (PaySuccessActivity as the pay screen or a free order opens it) and the unit payment
 * submitted screen (CourseUnitSubmitSuccessActivity as the pay screen opens it).
 */
@RunWith(RobolectricTestRunner.class)
public class PaySuccessJobTest {

    /**
     * Filled by on() and read only after unregistering.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void on(CommentEvent event) {
        events.add(event.getType());
    }

    @Test
    public void successLeadsToStudyOrBack() {
        TestUser.signIn();
        Activity pay = Robolectric.buildActivity(Activity.class).setup().get();
        PaySuccessActivity.startWithTypeAndDetail(pay, false, 0, false);
        PaySuccessActivity success = Screens.next(pay, PaySuccessActivity.class);
        assertTrue(Screens.shows(success, "支付成功"));
        Screens.click(success.findViewById(R.id.tvToStudy));
        Intent home = shadowOf(success).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The default of 0 in getIntExtra makes a missing extra fail rather than pass; 2 is the
        // home tab the study button opens.
        assertEquals(2, home.getIntExtra("position", 0));

        // a plan re-activation offers the learning centre and plan course choice; back refreshes the lists
        PaySuccessActivity.startWithTypeAndDetail(pay, false, 4, false);
        PaySuccessActivity again = Screens.next(pay, PaySuccessActivity.class);
        assertTrue(Screens.shows(again, "去学习中心"));
        assertTrue(Screens.shows(again, "计划选课"));
        // Registered just around the click and removed right after, because the default EventBus
        // is shared by the whole process and a left-over registration would receive later tests'
        // events.
        EventBus.getDefault().register(this);
        Screens.click(again.findViewById(R.id.ivBack));
        EventBus.getDefault().unregister(this);
        assertTrue(events.contains(CommentEvent.REFRESH_SHOPPING));
        assertTrue(events.contains(CommentEvent.PAY_SUCCESS_BACK));
        // Back finishes the screen after posting both events.
        assertTrue(again.isFinishing());
    }

    @Test
    public void unitPaymentSubmittedOpensTheOrders() {
        TestUser.signIn();
        Activity pay = Robolectric.buildActivity(Activity.class).setup().get();
        CourseUnitSubmitSuccessActivity.start(pay);
        CourseUnitSubmitSuccessActivity submitted = Screens.next(pay, CourseUnitSubmitSuccessActivity.class);
        assertTrue(Screens.shows(submitted, "请联系单位完成线下付款"));
        // isShown also requires every parent to be visible, so this checks more than the view's
        // own visibility.
        assertTrue(submitted.findViewById(R.id.tv_success_tip).isShown());
        Screens.click(submitted.findViewById(R.id.tvBackMain));
        assertEquals(OrderActivity.class.getName(), shadowOf(submitted).getNextStartedActivity().getComponent().getClassName());
    }
}
