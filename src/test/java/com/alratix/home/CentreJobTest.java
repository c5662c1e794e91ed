package com.alratix.home;

import static com.alratix.home.HomeJobTest.clickTab;
import static com.alratix.home.HomeJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.session.AccountPrefs;
import com.alratix.login.FaceLoginActivity;
import com.alratix.order.activity.OrderActivity;
import com.alratix.studyplan.StudyPlanActivity;
import com.alratix.testutil.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Study centre (tab 2) and my centre (tab 3): shortcuts open their screens behind sign-in and the
 * closed-institution gate (ZJApp.checkAccess / isAccountValid).
 */
@RunWith(RobolectricTestRunner.class)
public class CentreJobTest {

    private static String next(HomeActivity home) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void shortcutsOpenTheirScreensOnlyThroughTheGates() {
        ZJApp.siteHintShown = false;
        TestUser.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        View root = home.getWindow().getDecorView();
        clickTab(root, "学习");
        View study = home.fragments.get(2).getView();
        tap(study.findViewById(R.id.ll_my_plan));
        assertEquals(StudyPlanActivity.class.getName(), next(home));
        clickTab(root, "我的");
        ShadowLooper.idleMainLooper();
        View my = home.fragments.get(3).getView();
        clickTab(my, "我的订单");
        assertEquals(OrderActivity.class.getName(), next(home));

        // the current institution was reported closed: nothing opens
        ZJApp.siteHintShown = true;
        tap(study.findViewById(R.id.ll_my_plan));
        clickTab(my, "我的订单");
        assertNull(next(home));

        // signed out: a tool asks for sign-in (by face: this device knows the user) and opens nothing else
        ZJApp.siteHintShown = false;
        AccountPrefs.clearAll();
        clickTab(my, "我的订单");
        assertEquals(FaceLoginActivity.class.getName(), next(home));
        assertNull(next(home));
    }
}
