/*
 * Drives the refund screen end to end against the test server. One test reaches it from a paid
 * order's apply button, picks the remaining course and a custom reason, then checks the request
 * sent and the refund stored. The other reaches it from a refund's detail button on the fourth
 * order tab and withdraws the refund through a confirm dialog. Both sign in, build OrderActivity,
 * and start RefundActivity from the intent OrderActivity queued, so the order list must load
 * before the click. The list helper blocks until a list has laid out its rows before any row is
 * touched.
 */
package com.alratix.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.order.activity.OrderActivity;
import com.alratix.order.activity.RefundActivity;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Apply for a refund (RefundActivity as a paid order's "申请退款" opens it) or withdraw one (as a refund's
 * "退款详情" opens it).
 */
@RunWith(RobolectricTestRunner.class)
public class RefundJobTest {

    /**
     * Waits on getChildCount, which counts attached row views rather than adapter items, so the
     * expected count must fit on screen. Returning only after the wait lets callers index rows
     * directly with getChildAt.
     */
    private static RecyclerView list(RefundActivity activity, int id, int rows) {
        RecyclerView list = activity.findViewById(id);
        Await.until(() -> list.getChildCount() == rows);
        return list;
    }

    @Test
    public void appliesWithAReasonOfTenCharacters() {
        TestUser.signIn();
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // The pager adapter's item 0 is the first tab's fragment, which is searched for the row of
        // order ZJ20231201000012.
        Screens.click(MyOrdersJobTest.row(((androidx.fragment.app.FragmentPagerAdapter) ((androidx.viewpager.widget.ViewPager)
                orders.findViewById(R.id.view_pager)).getAdapter()).getItem(0), "ZJ20231201000012").findViewById(R.id.tv_apply_refund));
        Intent apply = Screens.untilStarted(orders);
        RefundActivity refund = Robolectric.buildActivity(RefundActivity.class, apply).setup().get();

        // the order's first course was refunded before: only the second is offered
        RecyclerView courses = list(refund, R.id.rv_course_refund, 1);
        assertTrue(Screens.shows(refund, "建设法规与案例"));
        assertTrue(Screens.shows(refund, "已选0/1"));
        Screens.click(courses.getChildAt(0));
        assertTrue(Screens.shows(refund, "已选1/1"));
        assertTrue(Screens.shows(refund, "￥45.5"));
        // Select-all toggles: with the one course chosen it clears the choice to 0/1, and the
        // second click selects it again so the submit below has a course.
        Screens.click(refund.findViewById(R.id.tv_all));
        assertTrue(Screens.shows(refund, "已选0/1"));
        Screens.click(refund.findViewById(R.id.tv_all));

        // the last reason, "其他", needs at least 10 characters of its own
        RecyclerView reasons = list(refund, R.id.rv_refund_reason, 6);
        // Row 5 of the six is the last reason.
        Screens.click(reasons.getChildAt(5));
        assertEquals(View.VISIBLE, refund.findViewById(R.id.rl_refund_des).getVisibility());
        EditText other = refund.findViewById(R.id.et_refund_des);
        // Six characters is under the ten required, so the submit is refused with a toast; the
        // text set next has thirteen.
        other.setText("单位统一安排");
        Screens.click(refund.findViewById(R.id.tv_submit));
        assertEquals("退款原因至少10个字符", Screens.toast());
        other.setText("单位已统一安排其他平台学习");
        Screens.click(refund.findViewById(R.id.tv_submit));
        Await.until(refund::isFinishing);
        JsonObject sent = TestServer.server().requests("order/app/order/orderRefund").get(0).data();
        assertEquals(12, sent.get("orderId").getAsInt());
        // 122 is the id of the one course left selectable, sent as a JSON array.
        assertEquals("[122]", sent.get("orderInfoIds").toString());
        // The reason sent is the reason label, a full-width colon, then the typed text.
        assertEquals("其他：单位已统一安排其他平台学习", sent.get("reason").getAsString());
        // the refund is under way and heads the refund list
        JsonObject made = TestServer.server().store("refunds").get(0).getAsJsonObject();
        assertEquals(12, made.get("oid").getAsInt());
        assertEquals(45.5, made.get("refundPrice").getAsDouble(), 0.001);
    }

    @Test
    public void withdrawsARefund() {
        TestUser.signIn();
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        ((androidx.viewpager.widget.ViewPager) orders.findViewById(R.id.view_pager)).setCurrentItem(3);
        Screens.click(MyOrdersJobTest.row(((androidx.fragment.app.FragmentPagerAdapter) ((androidx.viewpager.widget.ViewPager)
                orders.findViewById(R.id.view_pager)).getAdapter()).getItem(3), "ZJ20231001000014").findViewById(R.id.tv_refund_detail));
        RefundActivity detail = Robolectric.buildActivity(RefundActivity.class, Screens.untilStarted(orders)).setup().get();
        Await.until(() -> Screens.shows(detail, "退款详情") && Screens.shows(detail, "买错、买重复了")
                && Screens.shows(detail, "审核中") && Screens.shows(detail, "施工现场安全管理"));
        Screens.click(detail.findViewById(R.id.tv_submit));
        assertTrue(Screens.dialogShows("确认要将此退款申请撤回"));
        Screens.clickInDialog(R.id.dialog_sure);
        // The request is awaited before it is read, because the dialog's confirm sends it
        // asynchronously.
        Await.until(() -> TestServer.server().requests("order/app/order/cancelOrderRefund").size() == 1);
        JsonObject sent = TestServer.server().requests("order/app/order/cancelOrderRefund").get(0).data();
        assertEquals("[141]", sent.get("orderInfoIds").toString());
        Await.until(detail::isFinishing);
        assertEquals(1, TestServer.server().store("refunds").size());
    }
}
