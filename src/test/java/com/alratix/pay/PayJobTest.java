/*
 * Exercises the pay screen's methods against the test server, where no wallet app answers. The
 * default method (Alipay) and a UnionPay cancel both end unpaid on the order list, WeChat stops at
 * a not-installed dialog, and unit payment hands the order to the user's unit. open() signs in,
 * starts PayActivity for order ZJ20240101000011 at 30.0 and waits until the methods are shown.
 * order11() reads that order's stored record so each test can check its status afterwards. The
 * unit case must change the stored user before calling open() again, because that offer depends on
 * the unit.
 */
package com.alratix.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alratix.R;
import com.alratix.databinding.ActivityShoppingOrderBinding;
import com.alratix.order.activity.OrderActivity;
import com.alratix.order.activity.OrderPayDetailsActivity;
import com.alratix.pay.activity.CourseUnitSubmitSuccessActivity;
import com.alratix.pay.activity.PayActivity;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;
import com.pay.unionpay.UnionPayHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Pay an order (PayActivity as the confirmed order starts it). No wallet app answers here, so every
 * online payment ends unpaid and the order list opens again; only the test's own answer sets an outcome.
 */
@RunWith(RobolectricTestRunner.class)
public class PayJobTest {

    private static PayActivity open() {
        TestUser.signIn();
        // Built only so PayActivity.start has an activity to launch from; Screens.next then builds
        // the queued screen.
        Activity order = Robolectric.buildActivity(Activity.class).setup().get();
        PayActivity.start(order, 0, "ZJ20240101000011", 30.0, false, false);
        PayActivity pay = Screens.next(order, PayActivity.class);
        // Waiting for the UnionPay row to turn visible keeps later clicks from reaching rows that
        // are not yet shown.
        Await.until(() -> pay.findViewById(R.id.rl_union_pay).getVisibility() == View.VISIBLE);
        return pay;
    }

    @Test
    public void alipayEndsUnpaid() {
        PayActivity pay = open();
        assertTrue(Screens.shows(pay, "￥30.00"));
        assertTrue(Screens.shows(pay, "支付剩余时间"));
        // No method is picked first, so confirm uses the screen's default, which the alipay
        // request below shows it to be.
        Screens.click(pay.findViewById(R.id.tvConfirmPay));
        assertEquals(OrderActivity.class.getName(), Screens.untilStarted(pay).getComponent().getClassName());
        assertEquals("ZJ20240101000011", TestServer.server().requests("order/app/order/alipay").get(0).data().get("orderNo").getAsString());
        assertTrue(pay.isFinishing());
        assertEquals("支付失败", Screens.toast());
        // Status 0 is the unpaid state the order keeps; the unit payment below moves it to 3.
        assertEquals(0, order11().get("status").getAsInt());
    }

    @Test
    public void weChatUnionPayAndUnitPayment() {
        PayActivity pay = open();
        // WeChat: no WeChat app here, the screen says so and nothing is paid
        Screens.click(pay.findViewById(R.id.rl_wx_pay));
        Screens.click(pay.findViewById(R.id.tvConfirmPay));
        Await.until(() -> Screens.dialogShows("您还未安装微信"));
        assertEquals("ZJ20240101000011", TestServer.server().requests("order/app/order/wxpay").get(0).data().get("orderNo").getAsString());

        // UnionPay: the tn goes to the UnionPay app; its "cancel" answer ends the payment unpaid
        Screens.click(pay.findViewById(R.id.rl_union_pay));
        Screens.click(pay.findViewById(R.id.tvConfirmPay));
        Intent union = Screens.untilStarted(pay);
        assertEquals(UnionPayHelper.ACTION_PAY, union.getAction());
        assertEquals(order11().get("tn").getAsString(), union.getStringExtra("tn"));
        // Delivers the UnionPay app's answer to the pay screen as an activity result whose
        // pay_result is "cancel".
        shadowOf(pay).receiveResult(union, Activity.RESULT_OK, new Intent().putExtra("pay_result", "cancel"));
        assertEquals("云闪付取消支付", Screens.toast());
        assertEquals(OrderActivity.class.getName(), Screens.untilStarted(pay).getComponent().getClassName());

        // unit (offline) payment, offered when the user's unit allows it (unit 11): the order's screen asks first
        TestServer.server().store("users").get(0).getAsJsonObject().addProperty("unit", 11);
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        OrderPayDetailsActivity.start(list, "ZJ20240101000011", 11, 0, 0);
        OrderPayDetailsActivity details = Screens.next(list, OrderPayDetailsActivity.class);
        // Waits for rlSecond to show on the order screen, so the order screen's request has run
        // before the pay screen opens again.
        Await.until(() -> Screens.<ActivityShoppingOrderBinding>binding(details).rlSecond.getVisibility() == View.VISIBLE);
        // A fresh pay screen, so the methods are loaded again for the updated user.
        PayActivity unit = open();
        Screens.click(unit.findViewById(R.id.rl_unit_pay));
        assertTrue(Screens.shows(unit, "提交线下支付"));
        Screens.click(unit.findViewById(R.id.tvConfirmPay));
        assertEquals(CourseUnitSubmitSuccessActivity.class.getName(), Screens.untilStarted(unit).getComponent().getClassName());
        // The unit endpoint names its field orderNumber, while the alipay and wxpay requests use
        // orderNo.
        assertEquals("ZJ20240101000011", TestServer.server().requests("order/app/order/buySelfClassByUnitPay").get(0).data().get("orderNumber").getAsString());
        // handed to the unit: waits for it, unpaid
        assertEquals(3, order11().get("status").getAsInt());
    }

    private static com.google.gson.JsonObject order11() {
        // The first stored order is the one paid throughout these tests.
        return TestServer.server().store("orders").get(0).getAsJsonObject();
    }
}
