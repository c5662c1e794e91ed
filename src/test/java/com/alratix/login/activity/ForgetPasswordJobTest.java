/*
 * Tests resetting a forgotten password through the phone page and the e-mail page, and the
 * refusals for a malformed phone number and an unknown ID. open starts from the login screen's
 * link, so each flow begins as a user's would. fill types into one page's own field and the shared
 * ID field, then submits.
 */
package com.alratix.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.alratix.R;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Reset a forgotten password by SMS or by e-mail (LoginActivity "忘记密码" -> ForgetPswActivity -> PswResultActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordJobTest {

    private static ForgetPswActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.click(login.findViewById(R.id.forget_psw_tv));
        return Screens.next(login, ForgetPswActivity.class);
    }

    /**
     * first is the id of the page's own field, phone or e-mail. Both pages must also have id_et
     * and commint_tv.
     */
    private static void fill(Fragment page, int first, String firstText, String id) {
        ((EditText) page.getView().findViewById(first)).setText(firstText);
        ((EditText) page.getView().findViewById(R.id.id_et)).setText(id);
        Screens.click(page.getView().findViewById(R.id.commint_tv));
    }

    @Test
    public void resetsBySmsAndByEmail() {
        ForgetPswActivity activity = open();
        fill(activity.fragments.get(0), R.id.phone_et, "13800000000", "110101199001011234");
        Await.until(activity::isFinishing);
        PswResultActivity result = Screens.next(activity, PswResultActivity.class);
        assertTrue(Screens.shows(result, result.getString(R.string.password_send_phone)));
        // the new password went to the phone and signs in
        JsonObject sent = TestServer.server().store("sentPasswords").get(0).getAsJsonObject();
        assertEquals("13800000000", sent.get("to").getAsString());
        // The stub records the password it sent out. Its being equal to the user's stored password
        // shows that the reset really changed it.
        assertEquals(sent.get("password"), TestServer.server().store("users").get(0).getAsJsonObject().get("password"));

        ForgetPswActivity byEmail = open();
        // The pager is switched first, and only then is fragment 1, the e-mail page, filled in.
        byEmail.binding.viewPager.setCurrentItem(1);
        fill(byEmail.fragments.get(1), R.id.email_et, "zhangsan@example.com", "110101199001011234");
        Await.until(byEmail::isFinishing);
        PswResultActivity emailResult = Screens.next(byEmail, PswResultActivity.class);
        assertTrue(Screens.shows(emailResult, emailResult.getString(R.string.password_send_email)));
    }

    @Test
    public void unknownAccountOffersRegistration() {
        ForgetPswActivity activity = open();
        fill(activity.fragments.get(0), R.id.phone_et, "138", "110101199001011234");
        // A three-digit number is refused on the device with a toast.
        assertEquals("手机号格式错误,请重试", Screens.toast());

        // A valid phone number with an ID the stub does not know leads to the dialog that offers
        // registration.
        fill(activity.fragments.get(0), R.id.phone_et, "13800000000", "11010119900101002X");
        Await.until(() -> Screens.dialogShows("您未在平台注册该账号"));
        // the register action of the dialog (ActionCallback.onPrimary)
        Screens.clickInDialog(R.id.dialog_sure);
        assertEquals(SelectUnitActivity.class.getName(), Screens.started(activity));
    }
}
