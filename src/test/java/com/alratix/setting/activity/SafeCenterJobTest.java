package com.alratix.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alratix.R;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;
import com.alratix.home.HomeActivity;
import com.alratix.login.Screens;
import com.alratix.resetpwd.activity.ResetPwdActivity;
import com.alratix.stub.server.StubServer;
import com.alratix.testutil.Await;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Account security (SafeCenterActivity): status, face login off, change password, delete the account.
 */
@RunWith(RobolectricTestRunner.class)
public class SafeCenterJobTest {

    private static SafeCenterActivity open() {
        TestUser.signIn();
        AppPrefs.setUserCode("110101199001011234");
        AppPrefs.setUserFaceLogin(1);
        SafeCenterActivity activity = Robolectric.buildActivity(SafeCenterActivity.class).setup().get();
        Await.until(() -> activity.binding.qqNameText.getText().length() > 0);
        return activity;
    }

    @Test
    public void showsStatusAndTurnsFaceLoginOff() {
        SafeCenterActivity activity = open();
        assertEquals("138****0000", activity.binding.phoneText.getText().toString());
        assertEquals("张三的QQ", activity.binding.qqNameText.getText().toString());
        assertTrue(activity.binding.toggleView.isOpened());

        activity.binding.toggleView.performClick();
        Screens.clickInDialog(R.id.dialog_sure);
        Await.until(() -> !activity.binding.toggleView.isOpened());
        assertEquals(0, AppPrefs.getUserFaceLogin());
        assertEquals(1, TestServer.server().requests("user/app/user/closeFaceLogin").size());
    }

    @Test
    public void changesThePassword() {
        SafeCenterActivity center = open();
        center.findViewById(R.id.rl_reset_password).performClick();
        ResetPwdActivity reset = Screens.next(center, ResetPwdActivity.class);

        ((android.widget.EditText) reset.findViewById(R.id.old_pwd_edit)).setText("abc12345");
        ((android.widget.EditText) reset.findViewById(R.id.new_pwd_edit)).setText("new12345");
        ((android.widget.EditText) reset.findViewById(R.id.confirm_pwd_edit)).setText("new54321");
        reset.findViewById(R.id.tvSubmit).performClick();
        assertEquals("新密码与确认密码不一致", Screens.toast());

        StubServer server = TestServer.server();
        server.answer("app/api/user/app/user/modifyPswd", StubServer.envelope(7004, "原密码错误", null));
        ((android.widget.EditText) reset.findViewById(R.id.confirm_pwd_edit)).setText("new12345");
        reset.findViewById(R.id.tvSubmit).performClick();
        Await.until(() -> "原密码错误".equals(Screens.toast()));
        assertFalse(reset.isFinishing());

        server.answer("app/api/user/app/user/modifyPswd", StubServer.envelope(200, "成功", null));
        reset.findViewById(R.id.tvSubmit).performClick();
        Await.until(reset::isFinishing);
        assertEquals("new12345", server.requests("user/app/user/modifyPswd").get(1).data().get("password").getAsString());
    }

    @Test
    public void deletesTheAccount() {
        SafeCenterActivity center = open();
        center.findViewById(R.id.rl_account_write_off).performClick();
        AccountWriteOffActivity writeOff = Screens.next(center, AccountWriteOffActivity.class);
        writeOff.findViewById(R.id.write_off_account).performClick();
        WriteOffVerifyActivity verify = Screens.next(writeOff, WriteOffVerifyActivity.class);

        verify.binding.passwordInput.setText("abc12345");
        verify.findViewById(R.id.submission_tv).performClick();
        // the dialog's delete action (ActionCallback.onSecondary)
        Screens.clickInDialog(R.id.dialog_cancel);
        Await.until(() -> !AccountPrefs.isAccountSigned());
        assertEquals("abc12345", TestServer.server().requests("user/app/user/userLogoff").get(0).data().get("password").getAsString());
        assertEquals(HomeActivity.class.getName(), Screens.started(verify));
    }
}
