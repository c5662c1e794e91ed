/*
 * Covers the launch sequence from SplashActivity to HomeActivity under Robolectric. Each test
 * first sets the two persisted flags it depends on: agreement accepted in AppSettings and IS_FIRST
 * in SpHelper. It then builds the splash screen and uses nextScreen to let the splash's delayed
 * navigation run. The first test follows the full sequence through the guide. The second checks
 * that a returning user goes straight home while the start image is fetched once and written to
 * the image cache.
 */
package com.alratix.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.SpHelper;
import com.alratix.keyboard.AppSettings;
import com.alratix.keyboard.ImageCache;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Start: SplashActivity, the privacy dialog, the first-run guide, then the home screen; the start image a later start caches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    /**
     * Request path the splash screen fetches the start image from; the second test counts requests
     * to it.
     */
    private static final String START_IMAGE = "app/api/resource/appAdver/startImg";

    /**
     * Idles the main looper for one second so the splash's posted navigation fires. The result is
     * then compared with activity class names, and with null while nothing has been started.
     */
    private static String nextScreen(SplashActivity splash) {
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        return Screens.started(splash);
    }

    @Test
    public void privacyDialogComesFirstThenHome() {
        // a first start: the app-wide settings objects outlive one test, so their state is set here
        AppSettings.getInstance(ZJApp.appContext).setAgreementAccepted(false);
        // IS_FIRST false sends the user to the guide; the guide sets it to true when skipped, as
        // the last assertion shows.
        SpHelper.getInstance("IS_FIRST").putBoolean("IS_FIRST", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Screens.shows(dialog.getWindow().getDecorView(), "《隐私政策》"));
        // nothing is opened while the dialog waits
        assertEquals(null, nextScreen(splash));

        // Accepting stores the agreement and moves on, while IS_FIRST stays false until the guide
        // is passed.
        dialog.findViewById(R.id.dialog_sure).performClick();
        // first run of this build (versionCode 19 < 20): the guide pages, then skip to the home screen
        assertEquals(GuideActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
        assertTrue(AppSettings.getInstance(splash).isAgreementAccepted());
        assertFalse(SpHelper.getInstance("IS_FIRST").getBoolean("IS_FIRST", false));

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().visible().get();
        assertTrue(Screens.shows(guide.getWindow().getDecorView(), guide.getString(R.string.new_view_update)));
        Screens.click(guide.findViewById(R.id.tv_skip));
        // Robolectric records the started intent instead of launching it, so the next screen is
        // read from the shadow.
        assertEquals(HomeActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        assertTrue(SpHelper.getInstance("IS_FIRST").getBoolean("IS_FIRST", false));
    }

    @Test
    public void laterStartsSkipTheDialogAndCacheTheStartImage() {
        AppSettings.getInstance(ZJApp.appContext).setAgreementAccepted(true);
        // With both flags set, the splash screen neither shows the dialog nor routes through the
        // guide.
        SpHelper.getInstance("IS_FIRST").putBoolean("IS_FIRST", true);
        // The expected image URL is the alratix.server property followed by /start/start.png.
        String imageUrl = System.getProperty("alratix.server") + "/start/start.png";

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Passes whether no dialog was ever made or one exists but is hidden.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(HomeActivity.class.getName(), nextScreen(splash));

        File cached = new File(ImageCache.getImageCacheDir(ZJApp.appContext), "START.jpg");
        // The image is saved asynchronously as START.jpg in the image cache directory, so the test
        // waits for the file.
        Await.until(cached::exists);
        // The start image URL is kept in AccountPrefs under the value read by getHeadImage.
        assertEquals(imageUrl, AccountPrefs.getHeadImage());
        assertEquals(1, TestServer.server().requests(START_IMAGE).size());
    }
}
