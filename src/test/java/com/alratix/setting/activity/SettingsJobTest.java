package com.alratix.setting.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alratix.R;
import com.alratix.common.session.AccountPrefs;
import com.alratix.home.HomeActivity;
import com.alratix.login.Screens;
import com.alratix.testutil.Await;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Settings (setting.activity.SettingActivity): cache, push switch, About us, log out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Test
    public void clearsCacheSwitchesPushAndLogsOut() {
        TestUser.signIn();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(activity.binding.tvLogout.isShown());

        activity.findViewById(R.id.rl_clear).performClick();
        Screens.clickInDialog(R.id.dialog_sure);
        assertEquals("0K", activity.binding.tvVersion.getText().toString());

        boolean push = AccountPrefs.isPushToggle();
        activity.binding.toggleView.performClick();
        assertEquals(!push, AccountPrefs.isPushToggle());

        activity.findViewById(R.id.tv_logout).performClick();
        Screens.clickInDialog(R.id.dialog_sure);
        assertFalse(AccountPrefs.isAccountSigned());
        assertEquals(HomeActivity.class.getName(), Screens.started(activity));
    }

    @Test
    public void aboutUsChecksForAnUpdate() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_about_us).performClick();
        AboutUsActivity about = Screens.next(settings, AboutUsActivity.class);

        about.findViewById(R.id.rl_update).performClick();
        Await.until(() -> "您当前已经是最新版本".equals(Screens.toast()));
        assertEquals(1, TestServer.server().requests("resource/app/update/getAppUpdateData").size());
    }
}
