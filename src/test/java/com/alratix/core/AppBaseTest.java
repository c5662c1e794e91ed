/*
 * Checks behaviour every screen gets from BaseActivity, using a minimal Screen subclass with
 * back-to-exit turned on: the first back press, the logout event, and the closed-site notice that
 * ZJApp.checkAccess consults. Screens are built through open(), which records each controller so
 * that closeScreens() can destroy them after the test. Events posted on the default EventBus reach
 * a screen only while it is still alive.
 */
package com.alratix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.BaseActivity;
import com.alratix.common.MyLogoutEvent;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.view.BaseView;
import com.alratix.event.CommentEvent;
import com.alratix.login.activity.LoginActivity;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestUser;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppBaseTest {

    /** A screen on the shared base, with back-to-exit on (as the home screen has it). */
    public static class Screen extends BaseActivity<BaseView, BasePresenter<BaseView>> {
        @Override
        public boolean isExitOnBackEnabled() {
            return true;
        }

        /**
         * The base type requires this method; the tests press no views on this screen, so it does
         * nothing.
         */
        @Override
        public void onClick(android.view.View v) {
        }
    }

    /**
     * Holds every controller built by open(), so that closeScreens can destroy each one.
     */
    private final List<ActivityController<Screen>> opened = new ArrayList<>();

    /** Screens stay registered with the process-wide EventBus until destroyed, so each test ends them. */
    private Screen open() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        opened.add(controller);
        return controller.get();
    }

    @After
    public void closeScreens() {
        // Runs after each test in build order, so that no screen from one test outlives it.
        for (ActivityController<Screen> controller : opened) {
            controller.destroy();
        }
    }

    @Test
    public void firstBackOnHomeOnlyWarns() {
        Screen screen = open();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // A true result means the back press was consumed: the first press only shows the toast
        // and leaves the screen running.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", Screens.toast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void logoutEventClearsAccountAndLeadsToLogin() {
        TestUser.signIn();
        Screen screen = open();
        MyLogoutEvent event = new MyLogoutEvent();
        // Code 7003 with logout set clears the stored account as soon as the screen handles the
        // event, before any dialog button is pressed.
        event.setCode(7003);
        event.setLogout(true);
        EventBus.getDefault().post(event);

        assertFalse(AccountPrefs.isAccountSigned());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(screen.getString(R.string.logout_hint),
                ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        // Confirming the dialog starts LoginActivity with GO_HOME set to true.
        dialog.findViewById(R.id.dialog_sure).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("GO_HOME", false));
    }

    @Test
    public void closedSiteNoticeBlocksStudyEntries() {
        Screen screen = open();
        // Access is allowed before the notice, so the false result below can come only from the
        // event.
        assertTrue(ZJApp.checkAccess(screen));
        // Posting the closed-site event shows a notice dialog, and from then on checkAccess
        // refuses this screen.
        EventBus.getDefault().post(new CommentEvent(CommentEvent.HOME_ZHAN_DIAN_CLOSE, (Object) "测试站点"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ZJApp.checkAccess(screen));
    }
}
