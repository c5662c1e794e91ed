/*
 * Exercises the payment path of a plan against the stub server. The path runs from choosing a pay
 * method, to card or collective activation, to the result screen. The screens are opened with the
 * extras the plan detail screen passes. The tests check which method rows show, how empty input
 * and server refusals are handled, and which fields each request sends. The shared PLAN JSON is
 * passed as the data extra, and the screens show its name.
 */
package com.alratix.studyplan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alratix.R;
import com.alratix.databinding.ActivityPaymentMethodBinding;
import com.alratix.studyplan.StudyPlanActivity;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PaymentJobTest {

    /**
     * Plan JSON passed as the data extra; the activation screen shows its name, and c_configure is
     * carried through unchanged.
     */
    static final String PLAN = "{\"data\":{\"name\":\"2024年度专业技术人员继续教育\",\"cover\":\"\",\"start\":\"2024-01-01\","
            + "\"end\":\"2024-12-31\",\"description\":\"年度必修\",\"studyScroe\":0,"
            + "\"c_configure\":\"1;3;10;20;0;1;2;4;8;0;0;0;0;0\"}}";

    /** As NewTrainPlanDetailActivity opens it for a pay type other than 0, 1 and 2 (5: online and card). */
    private static PaymentMethodActivity openMethods() {
        // Pay type 5 makes the method screen show the online and card rows and hide the collective
        // one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentMethodActivity.class)
                .putExtra("list", new ArrayList<>(Arrays.asList(101, 102))).putExtra("userPlanId", 7)
                .putExtra("planId", 3).putExtra("paytype", 5).putExtra("data", PLAN);
        return Robolectric.buildActivity(PaymentMethodActivity.class, intent).setup().get();
    }

    @Test
    public void cardActivationFromPayMethodToResult() {
        TestUser.signIn();
        PaymentMethodActivity methods = openMethods();
        ActivityPaymentMethodBinding b = Screens.binding(methods);
        assertEquals(View.VISIBLE, b.onlineLayout.getVisibility());
        assertEquals(View.VISIBLE, b.cardLayout.getVisibility());
        assertEquals(View.GONE, b.jitiLayout.getVisibility());

        // Confirming with no method chosen shows a dialog and stays on this screen.
        Screens.click(methods.findViewById(R.id.sure_tv));
        assertTrue(Screens.dialogShows("请选择支付方式"));
        Screens.dialog().dismiss();

        // Choosing the card row and confirming opens PaymentActivationActivity.
        Screens.click(methods.findViewById(R.id.card_realte));
        Screens.click(methods.findViewById(R.id.sure_tv));
        PaymentActivationActivity activation = Screens.next(methods, PaymentActivationActivity.class);
        assertTrue(Screens.shows(activation, "2024年度专业技术人员继续教育"));

        // Empty fields are refused one by one, without a request.
        Screens.click(activation.findViewById(R.id.sure_tv));
        // The card number is checked before the password, each with its own toast, and neither
        // empty case sends cardActivate.
        assertEquals("卡号不能为空", Screens.toast());
        ((EditText) activation.findViewById(R.id.card_num_et)).setText("ZJ0001");
        Screens.click(activation.findViewById(R.id.sure_tv));
        assertEquals("密码不能为空", Screens.toast());
        assertEquals(0, TestServer.server().requests("order/app/order/cardActivate").size());

        ((EditText) activation.findViewById(R.id.psw_num_et)).setText("123456");
        Screens.click(activation.findViewById(R.id.sure_tv));
        // A successful activation finishes this screen and opens the result screen.
        Await.until(() -> activation.isFinishing());
        JsonObject sent = TestServer.server().requests("order/app/order/cardActivate").get(0).data();
        assertEquals("ZJ0001", sent.get("account").getAsString());
        assertEquals("123456", sent.get("password").getAsString());
        // planId is taken from the extra, 3.
        assertEquals(3, sent.get("planId").getAsInt());

        PaymentResultActivity result = Screens.next(activation, PaymentResultActivity.class);
        assertTrue(Screens.shows(result, "计划激活成功"));
        Screens.click(result.findViewById(R.id.sure_tv));
        // The result screen's button leads on to StudyPlanActivity.
        assertEquals(StudyPlanActivity.class.getName(), Screens.started(result));
    }

    @Test
    public void collectiveEnrolmentAndServerRefusal() {
        TestUser.signIn();
        // NewTrainPlanDetailActivity opens the activation directly for pay type 1 (collective).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivationActivity.class)
                .putExtra("name", "jiti_relate").putExtra("data", PLAN).putExtra("userplanid", 7)
                .putExtra("planId", 3).putExtra("paytype", 1);
        PaymentActivationActivity activation = Robolectric.buildActivity(PaymentActivationActivity.class, intent).setup().get();
        // For the collective name the card number field is hidden.
        assertEquals(View.GONE, activation.findViewById(R.id.card_num_et).getVisibility());

        // The stub answers with errcode 500 inside the message envelope; the screen shows errinfo
        // as a toast and stays open.
        TestServer.server().answer("app/api/order/app/order/collectivePay", "{\"message\":{\"errcode\":500,\"errinfo\":\"单位未开通集体报名\"}}");
        Screens.click(activation.findViewById(R.id.sure_tv));
        Await.until(() -> "单位未开通集体报名".equals(Screens.toast()));
        assertTrue(!activation.isFinishing());

        // After reset the stub answers normally, so the same click now succeeds and the screen
        // finishes.
        TestServer.server().reset();
        Screens.click(activation.findViewById(R.id.sure_tv));
        Await.until(() -> activation.isFinishing());
        // The userplanid extra, 7, is sent as userPlanId.
        assertEquals(7, TestServer.server().requests("order/app/order/collectivePay").get(0).data().get("userPlanId").getAsInt());
        PaymentResultActivity result = Screens.next(activation, PaymentResultActivity.class);
        // The collective result screen shows a pending-review message instead of the activation
        // success text.
        assertTrue(Screens.shows(result, "报名已提交，请等待单位审核"));
    }
}
