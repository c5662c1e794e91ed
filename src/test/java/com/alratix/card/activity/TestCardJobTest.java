/*
 * Walks one card list through each row's action. The test server serves five cards whose states
 * give row 0 a start button, row 1 buy again, row 2 apply, row 3 download and row 4 a
 * customer-service prompt. The test checks the intent or request that follows each tap. Started
 * intents come off the shadow's queue in order, and server calls are read back by path. The second
 * test replaces the list and apply answers to cover the refusals.
 */
package com.alratix.card.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.shopping.activity.ShoppingOrderActivity;
import com.alratix.stub.server.StubServer;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My test cards: start an exam, buy again, apply for / view the certificate, call customer service, search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TestCardJobTest {

    @Test
    public void cardsOpenExamOrderCertificateAndService() throws Exception {
        TestUser.signIn();
        TestCardActivity screen = Robolectric.buildActivity(TestCardActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerCard);
        // The h1600dp qualifier makes the screen tall enough for all five rows to be laid out, so
        // the child count equals the card count.
        Await.until(() -> list.getChildCount() == 5);
        assertEquals("卡号：KS2024001", Screens.text(list.getChildAt(0), R.id.tvCardNumber));
        assertEquals("剩余考试次数：2", Screens.text(list.getChildAt(0), R.id.tvTestNumber));
        assertEquals("待考试", Screens.text(list.getChildAt(0), R.id.tvPassType));

        // start the exam: the H5 page gets the card and its remaining attempts
        list.getChildAt(0).findViewById(R.id.tvJoinTest).performClick();
        Intent exam = shadowOf(screen).getNextStartedActivity();
        assertEquals(TestH5Activity.class.getName(), exam.getComponent().getClassName());
        // 11 is the card's id and 2 its remaining attempts, matching the "剩余考试次数：2" row text.
        assertEquals(11, exam.getIntExtra("userCardId", 0));
        assertEquals(2, exam.getIntExtra("canExamNum", 0));

        // no attempts left: buy again opens the order confirmation for the card
        assertEquals("再次购买", Screens.text(list.getChildAt(1), R.id.tvTestStatus2));
        list.getChildAt(1).findViewById(R.id.tvTestStatus2).performClick();
        Intent order = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShoppingOrderActivity.class.getName(), order.getComponent().getClassName());

        // apply for the certificate: confirm, the server gets the card id, the row shows the certificate being made
        list.getChildAt(2).findViewById(R.id.tvTestStatus2).performClick();
        // The apply request is sent only after the dialog's confirm button is pressed, so the wait
        // below is for that request.
        Screens.dialogView(R.id.dialog_sure).performClick();
        Await.until(() -> !TestServer.server().requests("exam/app/examineCard/applyCertCard").isEmpty());
        assertEquals(13, TestServer.server().requests("exam/app/examineCard/applyCertCard").get(0).data().get("id").getAsInt());
        // The row label changes only after the server has accepted the apply.
        Await.until(() -> "证书制作中".equals(Screens.text(list.getChildAt(2), R.id.tvTestStatus2)));

        // certificate made: download opens the PDF
        list.getChildAt(3).findViewById(R.id.tvTestStatus2).performClick();
        Intent pdf = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals(TestServer.server().url() + "/files/cert/KS2023004.pdf", pdf.getDataString());
        // Fetches the PDF from the test server and checks that its text holds the marker for
        // certificate 14. This proves the URL points at the real file.
        assertTrue(new java.util.Scanner(new java.net.URL(pdf.getDataString()).openStream(), "UTF-8").useDelimiter("\\A").next()
                .contains("(Exam card certificate 14)"));

        // making failed: the dialog offers to call customer service; the dial pad opens
        list.getChildAt(4).findViewById(R.id.tvTestStatus2).performClick();
        Screens.dialogView(R.id.tv_go_next).performClick();
        // The permission answer is given directly with request code 1, which the activity's
        // CALL_PHONE request must use. Denied falls back to ACTION_DIAL, which needs no
        // permission.
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_DENIED});
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // with the permission granted, the service line is called
        list.getChildAt(4).findViewById(R.id.tvTestStatus2).performClick();
        Screens.dialogView(R.id.tv_go_next).performClick();
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call's data string must equal the service_tel resource exactly.
        assertEquals(screen.getString(R.string.service_tel), call.getDataString());

        // search by card number or paper name
        EditText search = screen.findViewById(R.id.etSearch);
        search.setText("安全");
        // The search action triggers a second getList request (index 1 below), whose criteria.name
        // carries the typed text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Await.until(() -> list.getChildCount() == 1);
        assertEquals("试卷：安全生产考试", Screens.text(list.getChildAt(0), R.id.tvCardTitle));
        assertEquals("安全", TestServer.server().requests("exam/app/examineCard/getList").get(1).data()
                .getAsJsonObject("criteria").get("name").getAsString());
    }

    @Test
    public void certificateThatCannotBeHadSaysWhy() {
        TestUser.signIn();
        // Replaces the list with three rows: a finished card with an empty certUrl, a failed card
        // with showError and an errorMessage, and a card that can apply.
        TestServer.server().answer("app/api/exam/app/examineCard/getList", "{\"message\":{\"errcode\":200,\"errinfo\":\"\"},"
                + "\"data\":{\"total\":3,\"isLastPage\":true,\"list\":["
                + "{\"id\":21,\"status\":4,\"remain\":0,\"certUrl\":\"\"},"
                + "{\"id\":22,\"status\":5,\"remain\":0,\"showError\":1,\"errorMessage\":\"照片不清晰\"},"
                + "{\"id\":23,\"status\":2,\"remain\":0,\"certId\":8,\"isDownload\":1}]}}");
        // The apply is answered with error code 3001, a message and no data.
        TestServer.server().answer("app/api/exam/app/examineCard/applyCertCard", StubServer.envelope(3001, "证书已申请", null));
        TestCardActivity screen = Robolectric.buildActivity(TestCardActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerCard);
        Await.until(() -> list.getChildCount() == 3);

        list.getChildAt(0).findViewById(R.id.tvTestStatus2).performClick();
        // A finished card without a certUrl must say the certificate cannot be downloaded yet.
        assertEquals("证书暂不可下载", Screens.<TextView>dialogView(R.id.dialog_title).getText().toString());
        list.getChildAt(1).findViewById(R.id.tvTestStatus2).performClick();
        // A failed row with showError set uses the server's errorMessage as the dialog title.
        assertEquals("照片不清晰", Screens.<TextView>dialogView(R.id.dialog_title).getText().toString());
        list.getChildAt(2).findViewById(R.id.tvTestStatus2).performClick();
        Screens.dialogView(R.id.dialog_sure).performClick();
        Await.until(() -> "证书已申请".equals(Screens.toast()));
        // After the refusal, the toast shows the server's text and the row keeps its apply label.
        assertEquals("申请证书", Screens.text(list.getChildAt(2), R.id.tvTestStatus2));
    }
}
