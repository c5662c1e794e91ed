/*
 * Checks that the study and my tabs of HomeActivity open their shortcut screens only when the
 * gates allow it. A signed-in user opens the study plan and the orders. Setting
 * ZJApp.siteHintShown stands for a closed institution and blocks both shortcuts. Clearing the
 * account prefs signs the user out, and a tool then leads to face sign-in only. Screens.started
 * consumes the next started activity, so a null result afterwards shows nothing else was started.
 */
package com.alratix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;
import com.alratix.login.FaceLoginActivity;
import com.alratix.order.activity.OrderActivity;
import com.alratix.studyplan.StudyPlanActivity;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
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

    @Test
    public void shortcutsOpenTheirScreensOnlyThroughTheGates() {
        TestUser.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        View root = home.getWindow().getDecorView();
        Screens.clickText(root, "学习");
        // Index 2 of the fragments is the study tab.
        View study = home.fragments.get(2).getView();
        Screens.click(study.findViewById(R.id.ll_my_plan));
        assertEquals(StudyPlanActivity.class.getName(), Screens.started(home));
        Screens.clickText(root, "我的");
        // Runs pending main-thread work so the my tab's view is ready before it is read.
        ShadowLooper.idleMainLooper();
        View my = home.fragments.get(3).getView();
        Screens.clickText(my, "我的订单");
        assertEquals(OrderActivity.class.getName(), Screens.started(home));

        // the current institution was reported closed: nothing opens
        ZJApp.siteHintShown = true;
        Screens.click(study.findViewById(R.id.ll_my_plan));
        Screens.clickText(my, "我的订单");
        assertNull(Screens.started(home));

        // signed out: a tool asks for sign-in (by face: this device knows the user) and opens nothing else
        ZJApp.siteHintShown = false;
        // Waits for the face-login flag set during startup, so the signed-out path takes the face
        // route.
        Await.until(() -> AppPrefs.getUserFaceLogin() == 1);
        // Clearing the account prefs is what signs the user out here.
        AccountPrefs.clearAll();
        Screens.clickText(my, "我的订单");
        assertEquals(FaceLoginActivity.class.getName(), Screens.started(home));
        // A second null shows the tap started exactly one screen.
        assertNull(Screens.started(home));
    }
}
