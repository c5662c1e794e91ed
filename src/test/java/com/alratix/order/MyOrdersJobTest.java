/*
 * Drives OrderActivity, opened fresh by open() before every test, across its four pager tabs
 * against the test server. The tests cover paying and buying again from the first tab, opening a
 * plan order's plan, selecting orders for a make-up invoice, search, cancelling an offline
 * payment, an order and a refund, and a refused cancel. row finds a row by its text, scrolling
 * step by step because only laid-out rows are child views; tab reaches a page's fragment through
 * the pager's adapter. Several steps first edit the server's stored orders in place so that the
 * screens read the changed data.
 */
package com.alratix.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.order.activity.OrderActivity;
import com.alratix.order.activity.OrderPayDetailsActivity;
import com.alratix.order.activity.OrderRepayActivity;
import com.alratix.shopping.activity.ShoppingOrderActivity;
import com.alratix.studyplan.activity.NewTrainPlanDetailActivity;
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

import java.util.Arrays;

/**
 * My orders (OrderActivity as the personal centre's "我的订单" entry opens it): the four tabs, search, pay an
 * unpaid order, buy again, open the plan behind a plan order, cancel an order or a refund.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersJobTest {

    /**
     * Set by open() before each test; JUnit makes a new instance per test, so no activity is
     * shared between tests.
     */
    private OrderActivity orders;

    @Before
    public void open() {
        TestUser.signIn();
        orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
    }

    /** The row of the fragment's list that shows this text, once it is there (scrolling down to it). */
    static View row(Fragment fragment, String text) {
        // One-element arrays let the lambda keep the found view and the scroll position between
        // tries, since locals it captures must be effectively final.
        View[] found = new View[1];
        int[] next = {0};
        Await.until(() -> {
            // The fragment's view is null until the fragment is created; returning false leaves
            // the wait to try again.
            if (fragment.getView() == null) {
                return false;
            }
            RecyclerView list = fragment.getView().findViewById(R.id.recycler_order);
            // Only child views, the rows currently laid out, are searched for the text.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Screens.shows(list.getChildAt(i), text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                // After each failed try the list scrolls to the next position, wrapping with the
                // modulo. With 5 items the positions go 0, 1, 2, 3, 4, 0, and so on, so every row
                // is eventually brought into view.
                list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
            }
            return false;
        });
        // This is the view matched on the successful try; the wait has already returned true
        // before it is read.
        return found[0];
    }

    private Fragment tab(int index) {
        androidx.viewpager.widget.ViewPager pager = orders.findViewById(R.id.view_pager);
        // The index follows the tab order as the tests use it: 0 all orders, 1 unpaid, 2 paid, 3
        // refunds.
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    @Test
    public void paysAnUnpaidOrderAndBuysAgain() {
        View unpaid = row(tab(0), "ZJ20240101000011");
        assertTrue(Screens.shows(unpaid, "待支付"));
        Screens.click(unpaid.findViewById(R.id.tv_go_pay));
        Intent pay = Screens.untilStarted(orders);
        assertEquals(OrderPayDetailsActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("ZJ20240101000011", pay.getStringExtra("orderNum"));
        assertEquals(11, pay.getIntExtra("orderId", 0));
        OrderPayDetailsActivity details = Robolectric.buildActivity(OrderPayDetailsActivity.class, pay).setup().get();
        Await.until(() -> Screens.shows(details, "订单编号：ZJ20240101000011"));
        assertTrue(Screens.shows(details, "建筑结构设计规范解读"));
        Screens.click(details.findViewById(R.id.tvSubmitOrder));
        Intent payment = Screens.untilStarted(details);
        assertEquals(com.alratix.pay.activity.PayActivity.class.getName(), payment.getComponent().getClassName());
        // 30.0 is order 11's amount; a missing extra would give the default 0 and fail within the
        // 0.001 delta.
        assertEquals(30.0, payment.getDoubleExtra("money", 0), 0.001);
        // Submitting the payment details sends updateOrderInfo for order 11.
        assertEquals(11, TestServer.server().requests("order/app/order/updateOrderInfo").get(0).data().get("orderId").getAsInt());

        // buy again: the order's courses that can be bought go to a new order
        Screens.click(row(tab(0), "ZJ20231201000012").findViewById(R.id.tv_once_more_buy));
        Intent again = Screens.untilStarted(orders);
        assertEquals(12, again.getIntExtra("orderId", 0));
        OrderRepayActivity repay = Robolectric.buildActivity(OrderRepayActivity.class, again).setup().get();
        RecyclerView courses = repay.findViewById(R.id.rv_rebuy_course);
        // Order 12 lists two courses, and one of them shows as already bought.
        Await.until(() -> courses.getChildCount() == 2);
        assertTrue(Screens.shows(repay, "已购买"));
        Screens.click(courses.getChildAt(0));
        // Choosing one of the two gives 1/2 selected and a total of 60.0.
        assertTrue(Screens.shows(repay, "已选1/2"));
        assertTrue(Screens.shows(repay, "￥60.0"));
        Screens.click(repay.findViewById(R.id.tv_go_pay));
        Intent order = shadowOf(repay).getNextStartedActivity();
        assertEquals(ShoppingOrderActivity.class.getName(), order.getComponent().getClassName());
        // courseList holds only the chosen course, 102.
        assertEquals(Arrays.asList(102), order.getIntegerArrayListExtra("courseList"));

        // a plan order opens its plan
        Screens.click(row(tab(0), "ZJ20231101000013").findViewById(R.id.tv_once_more_buy));
        Intent plan = Screens.untilStarted(orders);
        assertEquals(NewTrainPlanDetailActivity.class.getName(), plan.getComponent().getClassName());
        // The plan order passes PlanId 3 and userPlanId 7 to the plan screen.
        assertEquals(3, plan.getIntExtra("PlanId", 0));
        assertEquals(7, plan.getIntExtra("userPlanId", 0));

        // make-up invoices for paid orders; one whose courses (19.9 and 10.1 of 30) are all refunded leaves nothing to invoice
        JsonObject refunded = TestServer.server().store("orders").get(1).deepCopy().getAsJsonObject();
        refunded.addProperty("id", 15);
        refunded.addProperty("realyPrice", 30.0);
        for (int i = 0; i < 2; i++) {
            refunded.getAsJsonArray("info").get(i).getAsJsonObject().addProperty("price", i == 0 ? 19.9 : 10.1);
            refunded.getAsJsonArray("info").get(i).getAsJsonObject().addProperty("orderStatus", 7);
        }
        TestServer.server().store("orders").add(refunded);
        Screens.click(tab(0).getView().findViewById(R.id.tv_bukai));
        com.alratix.order.activity.CanMendInvoiceActivity mend = Robolectric.buildActivity(
                com.alratix.order.activity.CanMendInvoiceActivity.class, Screens.untilStarted(orders)).setup().get();
        RecyclerView mendable = mend.findViewById(R.id.recycler_view);
        // Exactly one order can be mended: 12 shows, and 15 is left out.
        Await.until(() -> Screens.data(mendable).size() == 1 && mendable.getChildCount() == 1 && Screens.shows(mendable, "ZJ20231201000012"));
        Screens.click(mend.findViewById(R.id.tv_bukai));
        // Tapping with nothing selected gives this toast, and no activity is started yet.
        assertEquals("请选择可补开发票订单", Screens.toast());
        Screens.click(mendable.getChildAt(0).findViewById(R.id.ll_layout));
        Screens.click(mend.findViewById(R.id.tv_bukai));
        // After row 0 is selected the started intent carries idsBK as [12].
        assertEquals("[12]", shadowOf(mend).getNextStartedActivity().getIntegerArrayListExtra("idsBK").toString());
    }

    @Test
    public void searchesTabsAndCancels() {
        // The first tab is loaded before the store is edited and the search is run.
        row(tab(0), "ZJ20231101000013");
        // search within the current tab; the order found was handed to the unit for payment, which is called off
        JsonObject handed = TestServer.server().store("orders").get(0).getAsJsonObject();
        // The same stored object is asserted on later, where its status is expected back at 0
        // after the cancel.
        handed.addProperty("status", 3);
        Screens.click(orders.findViewById(R.id.iv_search));
        EditText search = orders.findViewById(R.id.ed_search);
        search.setText("ZJ20240101000011");
        // Calling onEditorAction with IME_ACTION_SEARCH runs the search as the keyboard's search
        // key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView all = tab(0).getView().findViewById(R.id.recycler_order);
        // The search narrows the first tab to the one matching order.
        Await.until(() -> Screens.data(all).size() == 1);
        Screens.click(row(tab(0), "待单位激活").findViewById(R.id.cancel_pay));
        assertTrue(Screens.dialogShows("确定取消线下支付"));
        Screens.clickInDialog(R.id.dialog_sure);
        Await.until(() -> Screens.shows(all, "待支付"));
        assertEquals(0, handed.get("status").getAsInt());
        Screens.click(orders.findViewById(R.id.tv_cancel_content));

        // the paid tab asks for paid orders only
        ((androidx.viewpager.widget.ViewPager) orders.findViewById(R.id.view_pager)).setCurrentItem(2);
        row(tab(2), "ZJ20231201000012");
        assertTrue(TestServer.server().requests("order/app/order/myOrderList").stream()
                .anyMatch(r -> r.data().has("payStatus") && r.data().get("payStatus").getAsInt() == 1));

        // cancel an unpaid order
        ((androidx.viewpager.widget.ViewPager) orders.findViewById(R.id.view_pager)).setCurrentItem(1);
        View unpaid = row(tab(1), "ZJ20240101000011");
        Screens.click(unpaid.findViewById(R.id.cancel_pay));
        Screens.clickInDialog(R.id.dialog_sure);
        Await.until(() -> "取消订单成功".equals(Screens.toast()));
        // Cancelling sends orderCancel with order 11's id.
        assertEquals(11, TestServer.server().requests("order/app/order/orderCancel").get(0).data().get("orderId").getAsInt());

        // withdraw a pending refund
        ((androidx.viewpager.widget.ViewPager) orders.findViewById(R.id.view_pager)).setCurrentItem(3);
        View refund = row(tab(3), "ZJ20231001000014");
        Screens.click(refund.findViewById(R.id.tv_cancel_refund));
        Screens.clickInDialog(R.id.dialog_sure);
        Await.until(() -> "您已成功取消退款".equals(Screens.toast()));
        JsonObject sent = TestServer.server().requests("order/app/order/cancelOrderRefund").get(0).data();
        assertEquals(14, sent.get("orderId").getAsInt());
        // Withdrawing the refund sends order 14 and its line ids as a JSON array.
        assertEquals("[141]", sent.get("orderInfoIds").toString());
    }

    @Test
    public void aRefusedCancelSaysWhyAndKeepsTheOrder() {
        // The orderCancel path is answered with code 500 and a message in the server's envelope,
        // and the toast shows that message unchanged.
        TestServer.server().answer("app/api/order/app/order/orderCancel", StubServer.envelope(500, "订单已支付，无法取消", null));
        Screens.click(row(tab(0), "ZJ20240101000011").findViewById(R.id.cancel_pay));
        Screens.clickInDialog(R.id.dialog_sure);
        Await.until(() -> "订单已支付，无法取消".equals(Screens.toast()));
        // The row is found again after the refusal, and order 11 still shows as unpaid.
        assertTrue(Screens.shows(row(tab(0), "ZJ20240101000011"), "待支付"));
    }
}
