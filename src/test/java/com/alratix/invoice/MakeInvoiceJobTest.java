/*
 * Opens MakeInvoiceActivity with an empty OrderInvoiceModel, as the order screen does. The form
 * prefills from the user's last invoice on the server. The test then walks the form's checks one
 * by one, reading each toast, and finishes with a personal invoice. The result intent is then read
 * back from the activity shadow. The form reports only the first failing check, so the order of
 * edits here decides which message each tap produces.
 */
package com.alratix.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alratix.R;
import com.alratix.common.model.OrderInvoiceModel;
import com.alratix.invoice.activity.MakeInvoiceActivity;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Fill in invoice details (MakeInvoiceActivity as the order screen's invoice row opens it, with the order's
 * invoice model): the form starts from the last invoice, checks its fields and hands the invoice back.
 */
@RunWith(RobolectricTestRunner.class)
public class MakeInvoiceJobTest {

    /**
     * Sets the field directly, without simulated typing, so any text listeners fire once with the
     * whole value.
     */
    private static void type(MakeInvoiceActivity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    @Test
    public void fillsFromHistoryChecksAndReturnsTheInvoice() {
        TestUser.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MakeInvoiceActivity.class)
                .putExtra("invoiceModel", new OrderInvoiceModel());
        MakeInvoiceActivity form = Robolectric.buildActivity(MakeInvoiceActivity.class, intent).setup().get();
        // Prefill arrives from the server, so the test waits for the title before checking the
        // other prefilled fields.
        Await.until(() -> "太原市建筑设计院".equals(Screens.text(form, R.id.etInvoiceTitle)));
        assertEquals("91140100MA0K1234XY", Screens.text(form, R.id.etEin));
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_edit_email).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.rlNote).getVisibility());

        // With the title still filled, a short tax number fails the format check first.
        type(form, R.id.etEin, "1234");
        Screens.click(form.findViewById(R.id.tvFinish));
        assertEquals("纳税人识别号格式不正确", Screens.toast());
        // A well-formed number that equals the seller's tax number passes the format check but
        // fails the next one.
        type(form, R.id.etEin, "91110116074183436K");
        Screens.click(form.findViewById(R.id.tvFinish));
        assertEquals("购买方税号不能与销售方税号一致！请重新填写", Screens.toast());
        // Emptying the title shows the title check in turn; the tax number is left as typed.
        type(form, R.id.etInvoiceTitle, "");
        Screens.click(form.findViewById(R.id.tvFinish));
        assertEquals("请填写发票抬头", Screens.toast());

        // a personal invoice needs a name and an email
        Screens.click(form.findViewById(R.id.radioButtonPersonal));
        // Choosing personal shows the name row; the company fields are not checked after this.
        assertEquals(View.VISIBLE, form.findViewById(R.id.llPersonalName).getVisibility());
        Screens.click(form.findViewById(R.id.tvFinish));
        assertEquals("姓名不能为空", Screens.toast());
        type(form, R.id.etPersonalName, "张三");
        // The email field is reached through ll_edit_email before it is filled.
        Screens.click(form.findViewById(R.id.ll_edit_email));
        type(form, R.id.et_email, "zhangsan");
        Screens.click(form.findViewById(R.id.tvFinish));
        assertEquals("请填写正确的邮箱", Screens.toast());
        type(form, R.id.et_email, "zhangsan@example.com");
        Screens.click(form.findViewById(R.id.tvFinish));

        assertTrue(form.isFinishing());
        // Result code 2 and the invoiceModel extra are what the calling screen reads back.
        assertEquals(2, shadowOf(form).getResultCode());
        OrderInvoiceModel invoice = shadowOf(form).getResultIntent().getParcelableExtra("invoiceModel");
        assertEquals(1, invoice.getIsOpen());
        // Choosing personal is reflected as invoiceType 0 in the returned model.
        assertEquals(0, invoice.getInvoiceType());
        assertEquals("张三", invoice.getInvoName());
        assertEquals("zhangsan@example.com", invoice.getEmail());
    }
}
