/*
 * Starts the order confirmation screen the way other screens do, from a bare Activity built in
 * @Before, and follows it through coupons, invoices, submission and server refusals. Each start
 * goes through the static startOrder or startOrderForCourses helpers; Screens.next then builds the
 * started activity, and the test waits for the server's answers before acting. SETTLE lets tests
 * override the settle-list answer with TestServer.answer before a screen starts. Checks read the
 * recorded requests and the orders and cart stores.
 */
package com.alratix.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alratix.R;
import com.alratix.common.model.OrderInvoiceModel;
import com.alratix.invoice.activity.MakeInvoiceActivity;
import com.alratix.pay.activity.PayActivity;
import com.alratix.pay.activity.PaySuccessActivity;
import com.alratix.shopping.activity.ShoppingOrderActivity;
import com.alratix.stub.server.StubServer;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Confirm an order (ShoppingOrderActivity in each start variant the app uses: the cart's courses, a plan
 * from the payment method screen, a test card, a plan re-activation).
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderJobTest {

    /**
     * This is the full path as TestServer.answer takes it; the recorded request names leave out
     * the app/api prefix.
     */
    private static final String SETTLE = "app/api/order/app/order/appSettleList";
    private Activity from;

    @Before
    public void signIn() {
        TestUser.signIn();
        // A plain Activity plays the calling screen, so each started intent can be read from its
        // shadow.
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Uses the same arguments as the cart's settle call: TYPE_COURSE, zeros in the numeric slots,
     * course ids 101 and 103 and cart ids 1 and 2, the lists CartJobTest expects from the cart.
     */
    private ShoppingOrderActivity startFromCart() {
        // as the cart's settle button starts it
        ShoppingOrderActivity.startOrder(from, ShoppingOrderActivity.TYPE_COURSE, 0, 0, 0, 0, 0, 0,
                new ArrayList<>(Arrays.asList(101, 103)), new ArrayList<>(Arrays.asList(1, 2)));
        ShoppingOrderActivity activity = Screens.next(from, ShoppingOrderActivity.class);
        // the order and the notice come in two answers
        Await.until(() -> Screens.shows(activity, "共2件商品") && Screens.shows(activity, "订单提交后请在30分钟内完成支付"));
        return activity;
    }

    @Test
    public void cartCoursesWithInvoiceGoToPayment() {
        ShoppingOrderActivity activity = startFromCart();
        assertTrue(Screens.shows(activity, "建筑结构设计规范解读"));
        assertTrue(Screens.shows(activity, "￥75.50"));
        assertTrue(Screens.shows(activity, "订单提交后请在30分钟内完成支付"));

        // a coupon from the choice dialog lowers the price
        Screens.click(activity.findViewById(R.id.tvChooseCoupons));
        // The coupon list lives in a dialog; waiting for one laid-out row reading 无门槛 ensures the
        // usable coupons arrived.
        androidx.recyclerview.widget.RecyclerView usable = Screens.dialog().findViewById(R.id.recyclerReceived);
        Await.until(() -> usable.getChildCount() == 1 && Screens.shows(usable, "无门槛"));
        Screens.click(usable.getChildAt(0));
        Await.until(() -> Screens.shows(activity, "已优惠￥10.00"));
        // The coupon takes 10.00 off: 75.50 − 10.00 = 65.50. The price request carries coupon id
        // 2.
        assertTrue(Screens.shows(activity, "￥65.50"));
        assertEquals(2, TestServer.server().requests("order/app/order/thisCouponBindOrderPrice").get(0).data().get("coupon").getAsInt());

        // the invoice row asks the server first, then opens the invoice form
        Screens.click(activity.findViewById(R.id.tvMakeInvoice));
        // untilStarted waits, because the form starts only after an asynchronous answer.
        Intent form = Screens.untilStarted(activity);
        assertEquals(MakeInvoiceActivity.class.getName(), form.getComponent().getClassName());
        OrderInvoiceModel invoice = new OrderInvoiceModel();
        invoice.setIsOpen(1);
        invoice.setInvoiceType(1);
        invoice.setOpenType(0);
        invoice.setInvoName("太原市建筑设计院");
        // Result code 2 with an invoiceModel extra hands the invoice back; the screen is expected
        // to show it as a unit electronic invoice followed by the name.
        shadowOf(activity).receiveResult(form, 2, new Intent().putExtra("invoiceModel", invoice));
        assertTrue(Screens.shows(activity, "单位电子发票-太原市建筑设计院"));

        Screens.click(activity.findViewById(R.id.tvSubmitOrder));
        Intent pay = Screens.untilStarted(activity);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // the new order waits for payment; its coupon is taken and its courses leave the cart
        JsonObject order = TestServer.server().store("orders").get(0).getAsJsonObject();
        assertEquals(order.get("orderNumber").getAsString(), pay.getStringExtra("orderNumber"));
        assertEquals(0, order.get("status").getAsInt());
        // The stored order and the payment extra both carry 65.5, the price after the coupon.
        assertEquals(65.5, order.get("realyPrice").getAsDouble(), 0.001);
        assertEquals(65.5, pay.getDoubleExtra("money", 0), 0.001);
        assertEquals(0, TestServer.server().store("cart").size());
        JsonObject sent = TestServer.server().requests("order/app/order/appSettle").get(0).data();
        // settleType 0 is the course settle; the request also carries both id lists, the invoice
        // fields and the coupon id.
        assertEquals(0, sent.get("settleType").getAsInt());
        assertEquals("[101,103]", sent.get("classIds").toString());
        assertEquals("[1,2]", sent.get("shoppingIds").toString());
        assertEquals(1, sent.get("isOpen").getAsInt());
        assertEquals("太原市建筑设计院", sent.get("invoName").getAsString());
        assertEquals(2, sent.get("coupon").getAsInt());
    }

    @Test
    public void freeOrdersLargeInvoicesAndRefusals() {
        // a free live class (302 of the live class list), as the live class screen starts it: nothing to pay
        ShoppingOrderActivity.startOrderForCourses(from, ShoppingOrderActivity.TYPE_SHOPPING_CART, new ArrayList<>(Arrays.asList(302)));
        ShoppingOrderActivity activity = Screens.next(from, ShoppingOrderActivity.class);
        Await.until(() -> Screens.shows(activity, "绿色建筑评价标准") && Screens.shows(activity, "￥0.00"));
        // A zero price skips payment and goes straight to the success screen.
        Screens.click(activity.findViewById(R.id.tvSubmitOrder));
        assertEquals(PaySuccessActivity.class.getName(), Screens.untilStarted(activity).getComponent().getClassName());

        // over 10000 with an invoice: the finance notice comes first
        TestServer.server().answer(SETTLE, "{\"message\":{\"errcode\":200,\"errinfo\":\"\"},\"data\":{\"classIds\":[105],"
                + "\"classMap\":[{\"cid\":105,\"name\":\"高级研修班\",\"price\":12000.0,\"unit\":2}]}}");
        ShoppingOrderActivity large = startFromCart2();
        OrderInvoiceModel invoice = new OrderInvoiceModel();
        invoice.setIsOpen(1);
        invoice.setInvoName("张三");
        Screens.click(large.findViewById(R.id.tvMakeInvoice));
        shadowOf(large).receiveResult(Screens.untilStarted(large), 2, new Intent().putExtra("invoiceModel", invoice));
        Screens.click(large.findViewById(R.id.tvSubmitOrder));
        // The first submit only shows the notice. The one appSettle request so far is the free
        // order above, and confirming sends the second.
        assertTrue(Screens.dialogShows("需财务审核开票"));
        assertTrue(TestServer.server().requests("order/app/order/appSettle").size() == 1);
        Screens.clickInDialog(R.id.dialog_sure);
        Await.until(() -> TestServer.server().requests("order/app/order/appSettle").size() == 2);

        // region changed: the server's 2548 is explained and the screen closes
        TestServer.server().answer(SETTLE, StubServer.envelope(2548, "课程变化", null));
        ShoppingOrderActivity.startOrder(from, ShoppingOrderActivity.TYPE_COURSE, 0, 0, 0, 0, 0, 0,
                new ArrayList<>(Arrays.asList(101)), null);
        ShoppingOrderActivity refused = Screens.next(from, ShoppingOrderActivity.class);
        // The explanation arrives in a dialog only after the answer, hence the wait before
        // confirming.
        Await.until(() -> Screens.dialogShows("部分课程已从购物车移除"));
        Screens.clickInDialog(R.id.dialog_sure);
        assertTrue(refused.isFinishing());
    }

    /**
     * Orders course 105 alone, with no cart ids, and waits for the one-item count so the
     * overridden settle answer is on screen.
     */
    private ShoppingOrderActivity startFromCart2() {
        ShoppingOrderActivity.startOrder(from, ShoppingOrderActivity.TYPE_COURSE, 0, 0, 0, 0, 0, 0,
                new ArrayList<>(Arrays.asList(105)), null);
        ShoppingOrderActivity activity = Screens.next(from, ShoppingOrderActivity.class);
        Await.until(() -> Screens.shows(activity, "共1件商品"));
        return activity;
    }

    @Test
    public void planCardAndReactivationOrders() {
        // a plan, as the payment method screen starts it
        ShoppingOrderActivity.startOrder(from, ShoppingOrderActivity.TYPE_PLAN, 7, 3, 0, 0, 0, 1, new ArrayList<>(Arrays.asList(101)), null);
        // The plan start passes 7 and 3 in the first two numeric slots; the settle-list request
        // must carry userPlanId 7 and settleType 1.
        ShoppingOrderActivity plan = Screens.next(from, ShoppingOrderActivity.class);
        Await.until(() -> Screens.shows(plan, "2024年度专业技术人员继续教育"));
        assertTrue(Screens.shows(plan, "固定计划"));
        assertTrue(Screens.shows(plan, "1-2门公需课（10-20课时）、1-3门专业课（5-15课时）"));
        assertTrue(Screens.shows(plan, "￥120.00"));
        JsonObject asked = TestServer.server().requests("order/app/order/appSettleList").get(0).data();
        assertEquals(1, asked.get("settleType").getAsInt());
        assertEquals(7, asked.get("userPlanId").getAsInt());

        // a test card with no attempts left, as the test card list starts it
        ShoppingOrderActivity.startOrder(from, ShoppingOrderActivity.TYPE_CARD, 0, 12, 0, 102, 1, 1, null, null);
        ShoppingOrderActivity card = Screens.next(from, ShoppingOrderActivity.class);
        // The card order is expected to show the card's number and a 50.00 price.
        Await.until(() -> Screens.shows(card, "KS2024002"));
        assertTrue(Screens.shows(card, "￥50.00"));

        // a plan re-activation: no coupon row, its own notice
        ShoppingOrderActivity.startOrder(from, ShoppingOrderActivity.TYPE_PLAN_REACTIVATE, 7, 3, 0, 0, 1, 1, new ArrayList<>(Arrays.asList(101)), null);
        ShoppingOrderActivity again = Screens.next(from, ShoppingOrderActivity.class);
        Await.until(() -> Screens.shows(again, "2024年度专业技术人员继续教育"));
        assertTrue(Screens.shows(again, "暂不支持计划重新激活类商品退款或换课"));
        // isShown is false when the view or any parent is not visible, so this holds whichever of
        // them the screen hides.
        assertFalse(again.findViewById(R.id.layoutCoupon).isShown());
    }
}
