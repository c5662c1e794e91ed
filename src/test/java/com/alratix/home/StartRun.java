/*
 * Runs the launch sequence as a single Robolectric test and prints, for each screen, the visible
 * texts it holds. It takes the same path as StartJobTest, but branches on what actually appears:
 * the privacy dialog only if it is showing, and the guide only if the splash started it. The last
 * intent seen is then used to build the home screen. collect and print do the text dumping and
 * assert nothing.
 */
package com.alratix.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alratix.R;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The start command (not a test): the server stand-in and the app under Robolectric, from the launcher
 * screen through the privacy dialog and the first-run guide to the home screen, printing what each screen shows. Run: mvn -q test -Dtest=StartRun
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

    /**
     * Walks the view tree depth first. An invisible or gone view returns at once, so its whole
     * subtree is skipped. Line breaks become spaces so each text prints on one line.
     */
    private static void collect(View view, Set<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void print(String screen, View root) {
        // A LinkedHashSet keeps texts in the order they were found and prints a repeated label
        // only once.
        Set<String> texts = new LinkedHashSet<>();
        collect(root, texts);
        System.out.println("== " + screen);
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }

    @Test
    public void run() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print("SplashActivity", splash.getWindow().getDecorView());
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            print("SplashDialog (privacy)", privacy.getWindow().getDecorView());
            System.out.println("-> tap 同意");
            privacy.findViewById(R.id.dialog_sure).performClick();
        }
        // One second of idling lets the splash's delayed start post its intent.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (GuideActivity.class.getName().equals(next.getComponent().getClassName())) {
            // first run of this build: the guide pages, then 跳过
            Activity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().visible().get();
            print("GuideActivity", guide.getWindow().getDecorView());
            System.out.println("-> tap 跳过");
            Screens.click(guide.findViewById(R.id.tv_skip));
            // Replaces next with the guide's intent, so the home screen below is always built from
            // the most recent one.
            next = shadowOf(guide).getNextStartedActivity();
        }
        Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().visible().get();
        // the home page sections arrive from the stand-in
        Await.until(() -> ((TextView) home.findViewById(R.id.tv_all_public_hour)).getText().length() > 0);
        print(next.getComponent().getShortClassName(), home.getWindow().getDecorView());
    }
}
