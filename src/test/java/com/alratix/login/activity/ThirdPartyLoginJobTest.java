/*
 * Drives third-party sign-in on LoginActivity, with ShareSDK's Platform replying from a scripted
 * Platform.Answer set per platform name. A union id the server already knows signs in at once; an
 * unknown one opens FastActivity. There the user either quick-registers a new account or, when an
 * account was typed on the login screen, binds the platform to it. Both FastActivity paths need an
 * SMS code, which is fetched after BlockPuzzleCaptcha is installed on the server and solved.
 * Answers are set through static calls, so the @After hook clears them between tests.
 */
package com.alratix.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alratix.R;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;
import com.alratix.home.HomeActivity;
import com.alratix.stub.server.AccountRoutes;
import com.alratix.stub.server.BlockPuzzleCaptcha;
import com.alratix.stub.server.StubServer;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * Log in with WeChat / QQ (LoginActivity, ShareSDK stand-in), then bind an existing account or quick-register
 * (FastActivity, block-puzzle check before the SMS code).
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginJobTest {

    @After
    public void noClientApps() {
        // Leaves both platforms with no answer, the case noClientOrCancelEndsWithAMessage relies
        // on for its first tap.
        Platform.setAnswer(Wechat.NAME, null);
        Platform.setAnswer(QQ.NAME, null);
    }

    /**
     * Builds a completed sign-in carrying the union id plus profile fields. userID is derived from
     * the id, so qq-zhangsan gives open-qq-zhangsan.
     */
    private static Platform.Answer signedIn(String unionId) {
        Map<String, String> db = new HashMap<>();
        db.put("userID", "open-" + unionId);
        db.put("token", "third-token");
        db.put("unionid", unionId);
        db.put("nickname", "小张");
        db.put("icon", "https://img.example/head.png");
        db.put("gender", "m");
        db.put("figureurl_qq_2", "https://img.example/qq.png");
        return Platform.Answer.complete(db);
    }

    private static LoginActivity openLogin() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The agreement box is checked before any platform button is tapped.
        activity.binding.agreeCheck.setChecked(true);
        return activity;
    }

    /**
     * Returns the body of the latest request to the path. With none recorded, get(-1) throws
     * IndexOutOfBoundsException.
     */
    private static JsonObject last(String path) {
        List<StubServer.Request> requests = TestServer.server().requests(path);
        return requests.get(requests.size() - 1).data();
    }

    /** Gets an SMS code on FastActivity: the block-puzzle check is solved at its gap. */
    private static void getSmsCode(FastActivity fast, BlockPuzzleCaptcha captcha, String phone) {
        fast.binding.zjPhoneEdit.setText(phone);
        Screens.click(fast.findViewById(R.id.tv_get_code));
        // The puzzle appears after the tap and must be solved before any SMS request is made.
        Screens.solvePuzzle(captcha);
        // Each test fetches a code once, so exactly one appSendSms request is expected.
        Await.until(() -> TestServer.server().requests("user/app/user/appSendSms").size() == 1);
        Await.until(() -> "验证码已发送，请查收".equals(Screens.toast()));
    }

    @Test
    public void qqSignInOfABoundAccountLogsIn() {
        // the sample user's QQ
        Platform.setAnswer(QQ.NAME, signedIn("qq-zhangsan"));
        LoginActivity activity = openLogin();
        Screens.click(activity.findViewById(R.id.login_qq));

        // Waits, letting time advance, until the login screen finishes after the server accepts
        // the known union id.
        Await.ticking(activity::isFinishing);
        JsonObject sent = last("user/app/user/oauthLogin");
        assertEquals("qq-zhangsan", sent.get("unionid").getAsString());
        // QQ is sent as oauthType 1, the same value the bind request uses in
        // qqUserBindsAnExistingAccount.
        assertEquals(1, sent.get("oauthType").getAsInt());
        // The saved token is the sample user's, so the sign-in used the account the union id is
        // bound to.
        assertEquals("test-token", AccountPrefs.getAccountToken());
        // After sign-in the user info is fetched exactly once.
        Await.until(() -> TestServer.server().requests("user/app/user/appuserInfo").size() == 1);
    }

    @Test
    public void noClientOrCancelEndsWithAMessage() {
        // No QQ answer is set yet, and the login shows oauth_fail.
        LoginActivity activity = openLogin();
        Screens.click(activity.findViewById(R.id.login_qq));
        Await.until(() -> activity.getString(R.string.oauth_fail).equals(Screens.toast()));

        // A cancelled sign-in gives oauth_cancel instead.
        Platform.setAnswer(QQ.NAME, Platform.Answer.cancel());
        Screens.click(activity.findViewById(R.id.login_qq));
        Await.until(() -> activity.getString(R.string.oauth_cancel).equals(Screens.toast()));

        // A QQ profile without a unionid is not sent to the server.
        Map<String, String> noUnion = new HashMap<>();
        noUnion.put("nickname", "小张");
        noUnion.put("gender", "男");
        noUnion.put("figureurl_qq_2", "");
        Platform.setAnswer(QQ.NAME, Platform.Answer.complete(noUnion));
        Screens.click(activity.findViewById(R.id.login_qq));
        Await.until(() -> activity.getString(R.string.oauth_fail).equals(Screens.toast()));
        // None of the three attempts sent oauthLogin, and the login screen stays open.
        assertTrue(TestServer.server().requests("user/app/user/oauthLogin").isEmpty());
        assertFalse(activity.isFinishing());
    }

    /** Signs in with the platform as a user the server does not know yet: FastActivity opens. */
    private static FastActivity notBoundYet(LoginActivity login, int button) {
        Screens.click(login.findViewById(button));
        // Polls, letting time advance, until the login screen has started another activity;
        // Screens.next then takes it as FastActivity.
        Await.ticking(() -> shadowOf(login).peekNextStartedActivity() != null);
        return Screens.next(login, FastActivity.class);
    }

    @Test
    public void newWechatUserQuickRegisters() {
        StubServer server = TestServer.server();
        BlockPuzzleCaptcha captcha = BlockPuzzleCaptcha.install(server);
        Platform.setAnswer(Wechat.NAME, signedIn("wx-new"));
        FastActivity fast = notBoundYet(openLogin(), R.id.login_wechat);
        // With nothing typed on the login screen, FastActivity opens in register mode, and its
        // button reads register_login.
        assertEquals(fast.getString(R.string.register_login), fast.binding.zjtxText.getText().toString());

        fast.binding.zjIdEdit.setText("110101199001011234");
        fast.binding.zjNameEdit.setText("张三");
        // Submitting before any code is requested stops at first_get_code.
        Screens.click(fast.binding.zjtxText);
        assertEquals(fast.getString(R.string.first_get_code), Screens.toast());

        getSmsCode(fast, captcha, "13900000000");
        // Register mode requests SMS type 1 and sends the solved puzzle's captchaVerification;
        // bind mode uses type 3.
        assertEquals(1, last("user/app/user/appSendSms").get("type").getAsInt());
        assertTrue(last("user/app/user/appSendSms").has("captchaVerification"));
        // Reads the code the server issued for this phone, so the entered code matches.
        fast.binding.verificationEdit.setText(AccountRoutes.smsCode(server, "13900000000"));
        fast.binding.zjPswEdit.setText("abc12345");
        fast.binding.passwordSureEdit.setText("abc12345");
        Screens.click(fast.binding.zjtxText);
        // A complete form with the agreement unchecked stops at register_agreement.
        assertEquals(fast.getString(R.string.register_agreement), Screens.toast());

        fast.binding.acceptCB.setChecked(true);
        // the sample user's ID number is taken
        Screens.click(fast.binding.zjtxText);
        // The server refuses the taken ID number with error_account_have, and the form stays open.
        Await.until(() -> fast.getString(R.string.error_account_have).equals(Screens.toast()));

        fast.binding.zjIdEdit.setText("11010119900101002X");
        fast.binding.zjNameEdit.setText("李四");
        Screens.click(fast.binding.zjtxText);
        Await.until(fast::isFinishing);
        JsonObject sent = last("user/app/user/oauthRegist");
        assertEquals("wx-new", sent.get("unionid").getAsString());
        assertEquals("11010119900101002X", sent.get("idnumber").getAsString());
        assertEquals("13900000000", sent.get("phone").getAsString());
        assertEquals("李四", sent.get("username").getAsString());
        assertEquals("abc12345", sent.get("password").getAsString());
        assertEquals(fast.getString(R.string.register_success), Screens.toast());
        // The new account is the second stored user (index 1), after the sample user, and its
        // token is the one saved.
        assertEquals(server.store("users").get(1).getAsJsonObject().get("token").getAsString(), AccountPrefs.getAccountToken());
        assertEquals(HomeActivity.class.getName(), Screens.started(fast));
    }

    @Test
    public void qqUserBindsAnExistingAccount() {
        StubServer server = TestServer.server();
        BlockPuzzleCaptcha captcha = BlockPuzzleCaptcha.install(server);
        Platform.setAnswer(QQ.NAME, signedIn("qq-union"));
        LoginActivity login = openLogin();
        // An account typed on the login screen makes FastActivity open in bind mode.
        login.binding.accountEdit.setText("110101199001011234");
        FastActivity fast = notBoundYet(login, R.id.login_qq);
        // The typed account comes along masked: bind mode.
        assertEquals("110***********1234", fast.binding.zjIdEdit.getText().toString());
        assertEquals(fast.getString(R.string.bind_login), fast.binding.zjtxText.getText().toString());

        fast.binding.zjNameEdit.setText("张三");
        getSmsCode(fast, captcha, "13900000000");
        assertEquals(3, last("user/app/user/appSendSms").get("type").getAsInt());
        fast.binding.verificationEdit.setText(AccountRoutes.smsCode(server, "13900000000"));
        // A wrong password for the bound account gives error_password, and the form stays open.
        fast.binding.zjPswEdit.setText("wrong-pwd1");
        Screens.click(fast.binding.zjtxText);
        Await.until(() -> fast.getString(R.string.error_password).equals(Screens.toast()));

        fast.binding.zjPswEdit.setText("abc12345");
        Screens.click(fast.binding.zjtxText);
        Await.until(fast::isFinishing);
        JsonObject sent = last("user/app/user/oauthBind");
        assertEquals(1, sent.get("oauthType").getAsInt());
        assertEquals("qq-union", sent.get("unionid").getAsString());
        // The bind sends the full ID number typed on the login screen, not the masked text shown
        // in the field.
        assertEquals("110101199001011234", sent.get("idnumber").getAsString());
        assertEquals("abc12345", sent.get("password").getAsString());
        assertEquals(fast.getString(R.string.bind_success), Screens.toast());
        // The account code saved in AppPrefs is that ID number, and the token is the existing
        // account's.
        assertEquals("110101199001011234", AppPrefs.getUserCode());
        assertEquals("test-token", AccountPrefs.getAccountToken());
        assertEquals(HomeActivity.class.getName(), Screens.started(fast));
    }
}
