/*
 * Changes the account's contact details from the safety centre. Binding a phone passes a
 * block-puzzle captcha and an SMS code, changing the e-mail passes a format check, and each writes
 * the new value to the stored user. In both tests the started intent is peeked, the target screen
 * is built from it, and once that screen finishes, handBack returns control to the centre, which
 * then shows the value masked. BlockPuzzleCaptcha must be installed on the server before the code
 * is requested.
 */
package com.alratix.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.alratix.R;
import com.alratix.login.activity.ChangePhoneActivity;
import com.alratix.stub.server.AccountRoutes;
import com.alratix.stub.server.BlockPuzzleCaptcha;
import com.alratix.stub.server.StubServer;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Bind a phone number (ChangePhoneActivity, pageType 1) and change the e-mail (EmailEditActivity) from SafeCenterActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactChangeJobTest {

    @Test
    public void bindsAVerifiedPhone() {
        StubServer server = TestServer.server();
        BlockPuzzleCaptcha captcha = BlockPuzzleCaptcha.install(server);
        SafeCenterActivity center = SafeCenterJobTest.open();
        Screens.click(center.findViewById(R.id.rl_phone));
        // Peeked rather than taken, so Screens.next can still build the screen; the same intent is
        // later passed to handBack.
        Intent started = shadowOf(center).peekNextStartedActivity();
        ChangePhoneActivity phone = Screens.next(center, ChangePhoneActivity.class);
        ((EditText) phone.findViewById(R.id.name_et)).setText("13900000000");
        Screens.click(phone.findViewById(R.id.send_code_tv));
        Screens.solvePuzzle(captcha);
        Await.until(() -> "验证码已发送，请查收".equals(Screens.toast()));
        // Reads the code the server issued for that number.
        String code = AccountRoutes.smsCode(server, "13900000000");
        ((EditText) phone.findViewById(R.id.code_et)).setText("12345");
        Screens.click(phone.findViewById(R.id.submission_tv));
        // A five-digit code is refused on the screen; the toast is checked without waiting.
        assertEquals("验证码格式不正确", Screens.toast());

        ((EditText) phone.findViewById(R.id.code_et)).setText(String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        Screens.click(phone.findViewById(R.id.submission_tv));
        Await.until(() -> "验证码错误请重新输入".equals(Screens.toast()));

        ((EditText) phone.findViewById(R.id.code_et)).setText(code);
        Screens.click(phone.findViewById(R.id.submission_tv));
        Await.until(phone::isFinishing);
        assertEquals("13900000000", server.store("users").get(0).getAsJsonObject().get("tel").getAsString());
        Screens.handBack(center, started, phone);
        // The centre keeps the first three and last four digits visible.
        assertEquals("139****0000", center.binding.phoneText.getText().toString());
    }

    @Test
    public void changesTheEmail() {
        SafeCenterActivity center = SafeCenterJobTest.open();
        Screens.click(center.findViewById(R.id.rl_email));
        Intent started = shadowOf(center).peekNextStartedActivity();
        EmailEditActivity email = Screens.next(center, EmailEditActivity.class);
        ((EditText) email.findViewById(R.id.et_email)).setText("lisi@example");
        Screens.click(email.findViewById(R.id.submission_tv));
        // There is no dot after the @ part, so the format check refuses it.
        assertEquals("邮箱格式不正确，请重新输入", Screens.toast());

        ((EditText) email.findViewById(R.id.et_email)).setText("lisi@example.com");
        Screens.click(email.findViewById(R.id.submission_tv));
        Await.until(email::isFinishing);
        Screens.handBack(center, started, email);
        // Only the first and last letters of the part before the @ stay visible.
        assertEquals("l****i@example.com", center.binding.emailText.getText().toString());
        assertEquals("lisi@example.com", TestServer.server().store("users").get(0).getAsJsonObject().get("email").getAsString());
    }
}
