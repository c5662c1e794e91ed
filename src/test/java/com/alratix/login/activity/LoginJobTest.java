/*
 * Tests ID number and password login. It covers success saving the account, local checks that stop
 * a request, server refusals, a frozen account, the wrong-password limit, and a weak password.
 * login fills both fields, sets the agreement box and taps login. Results are read from the stub
 * server's request log and stores and from AccountPrefs. Events collects the types of
 * CommentEvents posted on the default EventBus while it is registered.
 */
package com.alratix.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alratix.R;
import com.alratix.common.session.AccountPrefs;
import com.alratix.dialog.AgreementDialog;
import com.alratix.event.CommentEvent;
import com.alratix.stub.server.StubServer;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Log in with ID number and password (LoginActivity), as the sign-in gates open it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /**
     * The path key used both to read and to override the login request in the stub.
     */
    private static final String LOGIN = "app/api/user/app/user/appLogin";

    private static void login(LoginActivity activity, String account, String password, boolean agree) {
        activity.binding.accountEdit.setText(account);
        activity.binding.pswEdit.setText(password);
        activity.binding.agreeCheck.setChecked(agree);
        Screens.click(activity.findViewById(R.id.login_tv));
    }

    public static class Events {
        final List<Integer> types = new ArrayList<>();

        @Subscribe
        public void on(CommentEvent event) {
            types.add(event.getType());
        }
    }

    @Test
    public void loginSavesTheAccountAndCloses() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login(activity, "110101199001011234", "abc12345", true);

        Await.until(activity::isFinishing);
        assertEquals("test-token", AccountPrefs.getAccountToken());
        assertEquals("张三", AccountPrefs.getAccountUserName());
        assertEquals(1, TestServer.server().requests(LOGIN).size());
    }

    @Test
    public void agreementAndEmptyFieldsStopTheLogin() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login(activity, "110101199001011234", "abc12345", false);
        // With the agreement unchecked, the agreement dialog opens instead of a request being
        // sent.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AgreementDialog);

        login(activity, "110101199001011234", "", true);
        assertEquals(activity.getString(R.string.input_password_hint), Screens.toast());
        login(activity, "", "abc12345", true);
        assertEquals(activity.getString(R.string.input_idcard_hint), Screens.toast());
        // None of the three attempts reached the server.
        assertTrue(TestServer.server().requests(LOGIN).isEmpty());
    }

    @Test
    public void serverRefusalsShowTheirMessages() {
        StubServer server = TestServer.server();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login(activity, "110101199001011234", "abc99999", true);
        Await.until(() -> "账号或密码错误".equals(Screens.toast()));

        // A 903 envelope is shown in a dialog rather than a toast, the screen stays open and no
        // token is saved.
        server.answer(LOGIN, StubServer.envelope(903, "该账号已停用，请联系客服", null));
        login(activity, "110101199001011234", "abc12345", true);
        Await.until(() -> Screens.dialogShows("该账号已停用，请联系客服"));
        assertFalse(activity.isFinishing());
        assertTrue(AccountPrefs.getAccountToken() == null || AccountPrefs.getAccountToken().isEmpty());
    }

    @Test
    public void frozenAccountsAndTooManyWrongPasswordsAreRefused() {
        JsonObject user = TestServer.server().store("users").get(0).getAsJsonObject();
        user.addProperty("frozen", true);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login(activity, "110101199001011234", "abc12345", true);
        // The frozen flag on the stub user makes the login answer with the frozen message.
        Await.until(() -> activity.getString(R.string.user_freeze).equals(Screens.toast()));

        user.addProperty("frozen", false);
        List<String> toasts = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            // The reset means each wait sees only this attempt's toast, never the previous one.
            ShadowToast.reset();
            login(activity, "110101199001011234", "abc99999", true);
            Await.until(() -> Screens.toast() != null);
            toasts.add(Screens.toast());
        }
        // The fifth wrong try still gives the normal error and the sixth gives the too-many
        // message, so the limit is hit on the sixth failure in a row.
        assertEquals("账号或密码错误", toasts.get(4));
        assertEquals(activity.getString(R.string.password_error_too_much), toasts.get(5));
        // a right password signs in and clears the count
        login(activity, "110101199001011234", "abc12345", true);
        Await.until(activity::isFinishing);
        assertEquals(0, user.get("wrongPasswords").getAsInt());
    }

    @Test
    public void weakPasswordAsksForAChange() {
        Events events = new Events();
        // Registered before the launch so that no event is missed, and unregistered in finally so
        // a failure does not leave it on the shared bus for later tests.
        EventBus.getDefault().register(events);
        try {
            TestServer.server().store("users").get(0).getAsJsonObject().addProperty("password", "12345678");
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            login(activity, "110101199001011234", "12345678", true);
            Await.until(activity::isFinishing);
            // The login still finishes, and a CommentEvent of type -1000 must have been posted.
            assertTrue(events.types.contains(-1000));
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }
}
