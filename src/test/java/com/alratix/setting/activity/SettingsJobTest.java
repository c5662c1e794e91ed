/*
 * Exercises the settings screen and the screens it opens: clearing the cache, flipping the push
 * switch, logging out, the permission overview, the update check under About us, and sharing to
 * WeChat. Each test builds a fresh SettingActivity and follows started activities with
 * Screens.next. Results are read from AccountPrefs, visible text, toasts and the requests the test
 * server recorded. The @After hook resets the WeChat answer set in the share test.
 */
package com.alratix.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.Settings;

import com.alratix.R;
import com.alratix.common.session.AccountPrefs;
import com.alratix.home.HomeActivity;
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

import java.util.Collections;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * Settings (setting.activity.SettingActivity): cache, push switch, share the app, permissions, About us, log out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Test
    public void clearsCacheSwitchesPushAndLogsOut() {
        TestUser.signIn();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Signed in, the logout row is expected on screen, so the last step can click it.
        assertTrue(activity.binding.tvLogout.isShown());

        Screens.click(activity.findViewById(R.id.rl_clear));
        Screens.clickInDialog(R.id.dialog_sure);
        // After the confirmed clear, tvVersion is expected to show the cache size as 0K.
        assertEquals("0K", activity.binding.tvVersion.getText().toString());

        // The switch is compared against its value from before the click, so the check holds
        // whatever state earlier tests left.
        boolean push = AccountPrefs.isPushToggle();
        Screens.click(activity.binding.toggleView);
        assertEquals(!push, AccountPrefs.isPushToggle());

        Screens.click(activity.findViewById(R.id.tv_logout));
        Screens.clickInDialog(R.id.dialog_sure);
        // Logout is confirmed in a dialog, and must clear the signed-in state and open
        // HomeActivity.
        assertFalse(AccountPrefs.isAccountSigned());
        assertEquals(HomeActivity.class.getName(), Screens.started(activity));
    }

    @Test
    public void showsPermissionsAndLeadsToSystemSettings() {
        // Only CAMERA is granted, so the camera row reads as open while the storage row offers the
        // way to settings.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Screens.click(settings.findViewById(R.id.rl_privacy_manager));
        PrivacySettingActivity privacy = Screens.next(settings, PrivacySettingActivity.class);
        assertTrue(Screens.shows(privacy.findViewById(R.id.rl_camera), privacy.getString(R.string.is_open)));
        assertTrue(Screens.shows(privacy.findViewById(R.id.rl_storage_space), privacy.getString(R.string.go_setting)));

        Screens.click(privacy.findViewById(R.id.rl_storage_space));
        // The storage row is expected to open this app's details page in system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(privacy).getNextStartedActivity().getAction());
    }

    @Test
    public void aboutUsChecksForAnUpdate() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Screens.click(settings.findViewById(R.id.rl_about_us));
        AboutUsActivity about = Screens.next(settings, AboutUsActivity.class);

        Screens.click(about.findViewById(R.id.rl_update));
        // The check must reach the server exactly once and report that the installed version is
        // current.
        Await.until(() -> "您当前已经是最新版本".equals(Screens.toast()));
        assertEquals(1, TestServer.server().requests("resource/app/update/getAppUpdateData").size());
    }

    @After
    public void noClientApps() {
        Platform.setAnswer(Wechat.NAME, null);
    }

    @Test
    public void sharesTheAppToWechat() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Screens.click(activity.findViewById(R.id.rl_share));
        // no WeChat app here: the share fails with a message
        Screens.clickInDialog(R.id.iv_share_wx);
        Await.until(() -> activity.getString(R.string.share_fail).equals(Screens.toast()));

        // Answering WeChat with an empty completed result lets the same share succeed.
        Platform.setAnswer(Wechat.NAME, Platform.Answer.complete(Collections.emptyMap()));
        Screens.click(activity.findViewById(R.id.rl_share));
        Screens.clickInDialog(R.id.iv_share_wx);
        Await.until(() -> activity.getString(R.string.share_success).equals(Screens.toast()));
    }
}
