/*
 * Robolectric tests walk the invoice screens as the signed-in test user, against the test server's
 * seeded orders and make-up invoices. The first test uses OpenInvoiceActivity's pager to download
 * an issued invoice. It then requests a make-up invoice for order 12 through
 * OrderBKDetailsActivity and the returned invoice form, and refunds the new invoice's line from
 * the order list. firstRow and makeUpInvoices wait until a list shows data, then return its first
 * row or the list; makeUpInvoices first attaches a fresh OrderBKFragment to OrderActivity's
 * content. Other tests cover paging the make-up list, posting a paper invoice and fetching the PDF
 * from its download URL.
 */
package com.alratix.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alratix.R;
import com.alratix.common.model.OrderInvoiceModel;
import com.alratix.invoice.activity.MakeInvoiceActivity;
import com.alratix.order.activity.OpenInvoiceActivity;
import com.alratix.order.activity.OrderActivity;
import com.alratix.order.activity.OrderBKDetailsActivity;
import com.alratix.order.activity.PostInvoiceActivity;
import com.alratix.order.activity.RefundActivity;
import com.alratix.order.fragment.OrderBKFragment;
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
 * Invoices (OpenInvoiceActivity as the personal centre's "发票" entry opens it): request a make-up invoice
 * for paid orders (on to OrderBKDetailsActivity and the invoice form), and download an issued one.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoicesJobTest {

    /**
     * Waits for both the adapter's data and a bound first child, because data can be present
     * before the RecyclerView has laid out a row. getView() is read again on each poll.
     */
    private static View firstRow(Fragment page) {
        Await.until(() -> !Screens.data(page.getView().findViewById(R.id.recycler_view)).isEmpty()
                && ((RecyclerView) page.getView().findViewById(R.id.recycler_view)).getChildAt(0) != null);
        return ((RecyclerView) page.getView().findViewById(R.id.recycler_view)).getChildAt(0);
    }

    @Test
    public void requestsAMakeUpInvoiceRefundsALineAndDownloadsAnIssuedOne() {
        TestUser.signIn();
        OpenInvoiceActivity invoices = Robolectric.buildActivity(OpenInvoiceActivity.class).setup().get();
        ViewPager pager = invoices.findViewById(R.id.viewPager);
        // the issued invoices
        pager.setCurrentItem(1);
        View issued = firstRow(((FragmentPagerAdapter) pager.getAdapter()).getItem(1));
        assertTrue(Screens.shows(issued, "已开发票  电子票"));
        Screens.click(issued.findViewById(R.id.tv_down_invoice));
        assertTrue(Screens.dialogShows("下载"));
        Screens.clickInDialog(R.id.rl_pdf_layout);
        // Choosing the PDF layout and confirming starts a view intent. Its URL carries the token,
        // invoice id 31 and downloadType 1.
        Screens.clickInDialog(R.id.tv_confirm);
        assertEquals(TestServer.server().url() + "/api/order/app/order/downLoadInvoice?token=test-token&id=31&downloadType=1",
                shadowOf(invoices).getNextStartedActivity().getDataString());

        Fragment canOpen = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        View order = firstRow(canOpen);
        assertTrue(Screens.shows(order, "ZJ20231201000012"));
        // Selecting the order row and tapping the make-up button starts the details screen. The
        // idsBK extra holds the selected order ids, here only 12.
        Screens.click(order.findViewById(R.id.ll_layout));
        Screens.click(canOpen.getView().findViewById(R.id.tv_bukai));
        Intent details = Screens.untilStarted(invoices);
        assertEquals("[12]", details.getIntegerArrayListExtra("idsBK").toString());

        // The captured intent is reused to build the details screen, so that screen receives the
        // same idsBK extra.
        OrderBKDetailsActivity bk = Robolectric.buildActivity(OrderBKDetailsActivity.class, details).setup().get();
        // order 12 less its refunded course
        Await.until(() -> Screens.shows(bk, "¥ 45.5"));
        // Submitting without invoice information is refused. The form's answer is then simulated
        // with result code 2 and an OrderInvoiceModel under invoiceModel, and the second submit
        // sends its fields.
        Screens.click(bk.findViewById(R.id.tvSubmit));
        assertEquals("请填写发票信息", Screens.toast());
        Screens.click(bk.findViewById(R.id.tvMakeInvoice));
        Intent form = Screens.untilStarted(bk);
        assertEquals(MakeInvoiceActivity.class.getName(), form.getComponent().getClassName());
        OrderInvoiceModel invoice = new OrderInvoiceModel();
        invoice.setIsOpen(1);
        invoice.setInvoiceType(1);
        invoice.setInvoName("太原市建筑设计院");
        invoice.setPayerNumber("91140100MA0K1234XY");
        shadowOf(bk).receiveResult(form, 2, new Intent().putExtra("invoiceModel", invoice));
        Screens.click(bk.findViewById(R.id.tvSubmit));
        Await.until(() -> "发票申请成功".equals(Screens.toast()));
        JsonObject sent = TestServer.server().requests("order/app/order/insertSuppleInvoice").get(0).data();
        assertEquals("太原市建筑设计院", sent.get("invoName").getAsString());
        // The second stored order must now have invoiceStatus 1.
        assertEquals(1, TestServer.server().store("orders").get(1).getAsJsonObject().get("invoiceStatus").getAsInt());
        // the invoice holds the order's lines less the refunded one (121)
        com.google.gson.JsonArray lines = TestServer.server().store("suppleInvoices").get(0).getAsJsonObject().getAsJsonArray("info");
        assertEquals(1, lines.size());
        assertEquals(122, lines.get(0).getAsJsonObject().get("orderInfoId").getAsInt());

        // a refund of the new make-up invoice's line (122) from its list; course 103 is in the user's plan 7, so the user is asked first
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        Screens.click(Screens.row(makeUpInvoices(orders, "建设法规与案例"), 0).findViewById(R.id.tv_order_item_status));
        Await.until(() -> Screens.dialogShows("该课程已添加到计划中"));
        assertEquals(122, TestServer.server().requests("order/app/order/isBuyClassBindPlan").get(0).data().get("orderInfoId").getAsInt());
        Screens.clickInDialog(R.id.dialog_sure);
        RefundActivity refund = Robolectric.buildActivity(RefundActivity.class, Screens.untilStarted(orders)).setup().get();
        assertEquals("申请退款", Screens.text(refund, R.id.tvTitle));
        assertEquals("￥45.5", Screens.text(refund, R.id.tv_refund_money));
        RecyclerView reasons = refund.findViewById(R.id.rv_refund_reason);
        Await.until(() -> Screens.row(reasons, 0) != null);
        Screens.click(Screens.row(reasons, 0));
        Screens.click(refund.findViewById(R.id.tv_submit));
        Await.until(refund::isFinishing);
        JsonObject asked = TestServer.server().requests("order/app/order/orderRefund").get(0).data();
        assertEquals(12, asked.get("orderId").getAsInt());
        assertEquals("[122]", asked.get("orderInfoIds").toString());
    }

    @Test
    public void scrollsOnToTheNextPageOfMakeUpInvoices() {
        TestUser.signIn();
        // eleven make-up invoices: the list asks for ten a page
        for (int id = 41; id <= 50; id++) {
            JsonObject more = TestServer.server().store("suppleInvoices").get(0).deepCopy().getAsJsonObject();
            more.addProperty("id", id);
            more.addProperty("invoiceCode", "BK202311020000" + id);
            TestServer.server().store("suppleInvoices").add(more);
        }
        RecyclerView list = makeUpInvoices(Robolectric.buildActivity(OrderActivity.class).setup().get(), "BK20231102000031");
        Await.until(() -> Screens.data(list).size() == 10);
        // Each poll scrolls to the last row and binds it, which must bring in the next page. The
        // wait ends at eleven items, and the second list request must ask for pageNum 2.
        Await.until(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            Screens.row(list, list.getAdapter().getItemCount() - 1);
            return Screens.data(list).size() == 11;
        });
        assertEquals(2, TestServer.server().requests("order/app/order/supplementInvoiceList").get(1).data().get("pageNum").getAsInt());
    }

    /** The make-up invoices (OrderBKFragment in the order list), once the first row shows this text. */
    private static RecyclerView makeUpInvoices(OrderActivity orders, String first) {
        // commitNow attaches the new fragment at once, so its view exists when the list is looked
        // up on the next line.
        OrderBKFragment made = new OrderBKFragment();
        orders.getSupportFragmentManager().beginTransaction().add(android.R.id.content, made).commitNow();
        RecyclerView list = made.getView().findViewById(R.id.recycler_order);
        Await.until(() -> Screens.row(list, 0) != null && Screens.shows(Screens.row(list, 0), first));
        return list;
    }

    @Test
    public void postsThePaperInvoiceOfALine() {
        TestUser.signIn();
        // the make-up invoice's line waits for its paper invoice (1)
        JsonObject line = TestServer.server().store("suppleInvoices").get(0).getAsJsonObject().getAsJsonArray("info").get(0).getAsJsonObject();
        line.addProperty("orderStatus", 1);
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // The row's "邮寄发票" button opens PostInvoiceActivity. A courier is picked from its dialog
        // and a tracking number typed before submitting.
        Screens.click(Screens.find(makeUpInvoices(orders, "BK20231102000031"), "邮寄发票"));
        PostInvoiceActivity post = Robolectric.buildActivity(PostInvoiceActivity.class, Screens.untilStarted(orders)).setup().get();
        Screens.click(post.findViewById(R.id.tv_express_company));
        Await.until(() -> Screens.dialogShows("中国邮政"));
        Screens.click(Screens.tappable(Screens.dialog().getWindow().getDecorView(), "顺丰速运"));
        ((EditText) post.findViewById(R.id.et_express_num)).setText("SF1234567890");
        Screens.click(post.findViewById(R.id.tv_submit));
        Await.until(post::isFinishing);
        assertEquals("顺丰速运", line.get("expressName").getAsString());
        assertEquals("SF1234567890", line.get("expressNo").getAsString());
    }

    @Test
    public void downloadsAnIssuedMakeUpInvoice() throws Exception {
        TestUser.signIn();
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // This mirrors makeUpInvoices inline. The row's download button must start a view intent
        // at the download URL that carries TestUser.TOKEN.
        OrderBKFragment made = new OrderBKFragment();
        orders.getSupportFragmentManager().beginTransaction().add(android.R.id.content, made).commitNow();
        RecyclerView list = made.getView().findViewById(R.id.recycler_order);
        Await.until(() -> Screens.row(list, 0) != null && Screens.shows(Screens.row(list, 0), "BK20231102000031"));
        Screens.click(Screens.row(list, 0).findViewById(R.id.tv_down_express));
        Intent view = shadowOf(orders).getNextStartedActivity();
        assertEquals(TestServer.server().url() + "/api/order/app/order/downLoadInvoice?token=" + TestUser.TOKEN + "&id=31&downloadType=1",
                view.getData().toString());
        // The URL is fetched over HTTP and must answer with a PDF content type. The body is read
        // as ISO-8859-1, which maps each byte to one char, and must contain the invoice code.
        java.net.HttpURLConnection file = (java.net.HttpURLConnection) new java.net.URL(view.getData().toString()).openConnection();
        assertEquals("application/pdf", file.getContentType());
        assertTrue(new String(file.getInputStream().readAllBytes(), "ISO-8859-1").contains("(Invoice BK20231102000031)"));
    }
}
