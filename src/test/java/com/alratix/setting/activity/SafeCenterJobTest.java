/*
 * Drives the account security screen with Robolectric against the in-process test server, then
 * checks both the screen and the server's stored user after each action. Every test but the last
 * starts from open(), which signs the test user in, sets a user code and face login flag 1 in
 * AppPrefs, builds the activity and waits for its startup state. Results are read from
 * TestServer's stores and recorded requests, so checks on store index 0 rely on the signed-in user
 * being the first stored user. The @After hook clears the WeChat answer that one test installs, so
 * later tests do not inherit it.
 */
package com.alratix.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.alratix.R;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;
import com.alratix.home.HomeActivity;
import com.alratix.login.MyFaceLivenessActivity;
import com.alratix.resetpwd.activity.ResetPwdActivity;
import com.alratix.stub.server.StubServer;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * Account security (SafeCenterActivity): status, face login on / off, bind / unbind WeChat and QQ, change password,
 * delete the account.
 */
@RunWith(RobolectricTestRunner.class)
public class SafeCenterJobTest {

    /**
     * Face login is set to 1 before the screen is built, so the toggle starts open. The wait
     * covers both the non-empty QQ name and hasPassword returning true, so both pieces of startup
     * state have landed before a test clicks anything.
     */
    static SafeCenterActivity open() {
        TestUser.signIn();
        AppPrefs.setUserCode("110101199001011234");
        AppPrefs.setUserFaceLogin(1);
        SafeCenterActivity activity = Robolectric.buildActivity(SafeCenterActivity.class).setup().get();
        Await.until(() -> activity.binding.qqNameText.getText().length() > 0 && hasPassword(activity));
        return activity;
    }

    /** The screen has learned that the account has a login password (it changes the password then). */
    static boolean hasPassword(SafeCenterActivity activity) throws ReflectiveOperationException {
        // Reads the field by reflection with setAccessible(true), so it works whatever its
        // visibility; renaming hasLoginPassword in the activity makes getDeclaredField throw
        // NoSuchFieldException here.
        java.lang.reflect.Field field = SafeCenterActivity.class.getDeclaredField("hasLoginPassword");
        field.setAccessible(true);
        return field.getBoolean(activity);
    }

    @Test
    public void showsStatusAndTurnsFaceLoginOff() {
        SafeCenterActivity activity = open();
        // The phone number is expected masked to its first three and last four digits, as in
        // 138****0000.
        assertEquals("138****0000", activity.binding.phoneText.getText().toString());
        assertEquals("张三的QQ", activity.binding.qqNameText.getText().toString());
        assertTrue(activity.binding.toggleView.isOpened());

        // Turning face login off needs confirmation: only the dialog's sure button sends the
        // change, and afterwards both the local flag and the stored user's faceLogin must read 0.
        Screens.click(activity.binding.toggleView);
        Screens.clickInDialog(R.id.dialog_sure);
        Await.until(() -> !activity.binding.toggleView.isOpened());
        assertEquals(0, AppPrefs.getUserFaceLogin());
        assertEquals(0, TestServer.server().store("users").get(0).getAsJsonObject().get("faceLogin").getAsInt());
    }

    @Test
    public void turnsFaceLoginOn() {
        SafeCenterActivity center = open();
        // open() left face login on, so the preference, the stored user and the toggle are all
        // reset to off, giving the on-path a consistent start.
        AppPrefs.setUserFaceLogin(0);
        TestServer.server().store("users").get(0).getAsJsonObject().addProperty("faceLogin", 0);
        center.binding.toggleView.setOpened(false);
        // CAMERA is granted up front, so no permission request stands between the click and the
        // liveness screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Screens.click(center.binding.toggleView);
        // The intent is peeked rather than taken, so it stays queued for Screens.next; it is also
        // kept to hand the liveness result back later.
        Intent started = shadowOf(center).peekNextStartedActivity();
        MyFaceLivenessActivity liveness = Screens.next(center, MyFaceLivenessActivity.class);

        // The liveness screen is expected to launch the system camera; returning RESULT_OK with a
        // 64 by 64 ARGB bitmap under the data extra completes the capture.
        Intent camera = shadowOf(liveness).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(liveness).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)));
        Await.until(liveness::isFinishing);
        // The server's faceLogin is already 1 before any result reaches the security screen, so
        // the upload happens inside the liveness flow. handBack then delivers that result, and the
        // center must open the toggle and store 1 locally.
        assertEquals(1, TestServer.server().store("users").get(0).getAsJsonObject().get("faceLogin").getAsInt());
        Screens.handBack(center, started, liveness);
        assertTrue(center.binding.toggleView.isOpened());
        assertEquals(1, AppPrefs.getUserFaceLogin());
    }

    @Test
    public void changesThePassword() {
        SafeCenterActivity center = open();
        Screens.click(center.findViewById(R.id.rl_reset_password));
        ResetPwdActivity reset = Screens.next(center, ResetPwdActivity.class);

        ((android.widget.EditText) reset.findViewById(R.id.old_pwd_edit)).setText("abc99999");
        ((android.widget.EditText) reset.findViewById(R.id.new_pwd_edit)).setText("new12345");
        ((android.widget.EditText) reset.findViewById(R.id.confirm_pwd_edit)).setText("new54321");
        // A mismatched confirmation is rejected on the device: the toast is read right after the
        // click, with no wait.
        Screens.click(reset.findViewById(R.id.tvSubmit));
        assertEquals("新密码与确认密码不一致", Screens.toast());

        ((android.widget.EditText) reset.findViewById(R.id.confirm_pwd_edit)).setText("new12345");
        Screens.click(reset.findViewById(R.id.tvSubmit));
        // A wrong old password is rejected by the server, so the toast is awaited, and the screen
        // must stay open for another try.
        Await.until(() -> "原密码错误".equals(Screens.toast()));
        assertFalse(reset.isFinishing());

        ((android.widget.EditText) reset.findViewById(R.id.old_pwd_edit)).setText("abc12345");
        // With abc12345, the old password the test server accepts, the change goes through and the
        // screen finishes.
        Screens.click(reset.findViewById(R.id.tvSubmit));
        Await.until(reset::isFinishing);
        // the next login needs the new password
        assertEquals("new12345", TestServer.server().store("users").get(0).getAsJsonObject().get("password").getAsString());
    }

    @Test
    public void deletesTheAccount() {
        SafeCenterActivity center = open();
        // Deleting crosses three screens: the security entry, the write-off notice, and the verify
        // screen where the password is typed.
        Screens.click(center.findViewById(R.id.rl_account_write_off));
        AccountWriteOffActivity writeOff = Screens.next(center, AccountWriteOffActivity.class);
        Screens.click(writeOff.findViewById(R.id.write_off_account));
        WriteOffVerifyActivity verify = Screens.next(writeOff, WriteOffVerifyActivity.class);

        verify.binding.passwordInput.setText("abc12345");
        Screens.click(verify.findViewById(R.id.submission_tv));
        // the dialog's delete action (ActionCallback.onSecondary)
        Screens.clickInDialog(R.id.dialog_cancel);
        // The device signing out is the sign that the delete finished. After it, the request must
        // carry the typed password, the users store must be empty and the verify screen must have
        // started HomeActivity.
        Await.until(() -> !AccountPrefs.isAccountSigned());
        assertEquals("abc12345", TestServer.server().requests("user/app/user/userLogoff").get(0).data().get("password").getAsString());
        assertEquals(0, TestServer.server().store("users").size());
        assertEquals(HomeActivity.class.getName(), Screens.started(verify));
    }

    /**
     * Resets the WeChat answer to null after each test, so a complete() answer set by one test
     * does not carry into the next.
     */
    @After
    public void noClientApps() {
        Platform.setAnswer(Wechat.NAME, null);
    }

    @Test
    public void bindsWechatAndUnbindsQq() {
        SafeCenterActivity center = open();
        // This map is the user data the WeChat authorization hands back; the screen is expected to
        // show its nickname and send its unionid in the bind request.
        Map<String, String> db = new HashMap<>();
        db.put("userID", "open-wx");
        db.put("token", "third-token");
        db.put("unionid", "wx-union");
        db.put("nickname", "小张");
        db.put("icon", "https://img.example/head.png");
        db.put("gender", "m");
        Platform.setAnswer(Wechat.NAME, Platform.Answer.complete(db));
        Screens.click(center.findViewById(R.id.rl_wechat));
        Await.until(() -> "微信登录绑定成功".equals(Screens.toast()));
        assertEquals("小张", center.binding.wechatText.getText().toString());
        com.google.gson.JsonObject bind = TestServer.server().requests("user/app/user/oauthBind").get(0).data();
        // oauthType 2 marks the WeChat bind, while the QQ unbind below sends 1.
        assertEquals(2, bind.get("oauthType").getAsInt());
        assertEquals("wx-union", bind.get("unionid").getAsString());

        Screens.click(center.findViewById(R.id.rl_qq));
        // QQ is already bound for the test user, so tapping its row asks to unbind rather than
        // bind.
        assertTrue(Screens.dialogShows("是否解绑QQ登录？"));
        Screens.clickInDialog(R.id.dialog_sure);
        Await.until(() -> "解绑成功".equals(Screens.toast()));
        assertEquals("", center.binding.qqNameText.getText().toString());
        assertEquals(1, TestServer.server().requests("user/app/user/oauthUnBind").get(0).data().get("oauthType").getAsInt());
        // The stored user must now hold the WeChat binding with the given unionid and have no qq
        // entry at all.
        com.google.gson.JsonObject user = TestServer.server().store("users").get(0).getAsJsonObject();
        assertEquals("wx-union", user.getAsJsonObject("wechat").get("unionid").getAsString());
        assertFalse(user.has("qq"));
    }

    @Test
    public void lastLoginWayStaysWithoutAPassword() {
        // The password check is answered with hasPwd false before the screen is built, because the
        // screen asks at startup; open() is not used, since its wait needs a password to be known.
        TestServer.server().answer("app/api/user/app/user/hasSetPwd", StubServer.envelope(200, "成功",
                java.util.Collections.singletonMap("hasPwd", false)));
        TestUser.signIn();
        AppPrefs.setUserCode("110101199001011234");
        SafeCenterActivity center = Robolectric.buildActivity(SafeCenterActivity.class).setup().get();
        // Waiting for exactly one password-check request and for the QQ name ensures both startup
        // answers arrived before the click.
        Await.until(() -> TestServer.server().requests("user/app/user/hasSetPwd").size() == 1
                && center.binding.qqNameText.getText().length() > 0);
        // QQ is the only bound way and there is no password: unbinding is refused.
        Screens.click(center.findViewById(R.id.rl_qq));
        assertTrue(Screens.dialogShows("您还未设置过登录密码"));
        // The refusal is local: no unbind request may reach the server.
        assertTrue(TestServer.server().requests("user/app/user/oauthUnBind").isEmpty());
    }
}
