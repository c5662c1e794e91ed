package com.alratix.card.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.data.net.ServerConfig;
import com.alratix.event.CommentEvent;
import com.alratix.js.JSInterface;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The online exam page: the URL it loads and the page's calls into the app ("back", "loading"). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TestH5JobTest {

    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(CommentEvent event) {
        events.add(event.getType());
    }

    @Test
    public void examPageLoadsAndReportsBack() throws Exception {
        TestUser.signIn();
        TestCardActivity cards = Robolectric.buildActivity(TestCardActivity.class).setup().get();
        RecyclerView list = cards.findViewById(R.id.recyclerCard);
        Await.until(() -> list.getChildCount() == 5);
        list.getChildAt(0).findViewById(R.id.tvJoinTest).performClick();
        Intent intent = shadowOf(cards).getNextStartedActivity();
        TestH5Activity exam = Robolectric.buildActivity(TestH5Activity.class, intent).setup().get();

        WebView page = exam.findViewById(R.id.testWebView);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(ServerConfig.webBase + "/examination/perpar.html?pcid=0&ucid=11&pid=0&canExamNum=2&token="
                + TestUser.TOKEN + "&temp="));
        assertFalse(url.contains("israndom"));
        // the page is there and calls the app's interfaces
        String html = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(html.contains("loading.closeTestLoading()") && html.contains("back.finishTestActivity()"));

        // the page closes its loading notice, then asks for the app's back (key and title bar)
        ((JSInterface) shadowOf(page).getJavascriptInterface("loading")).closeTestLoading();
        Screens.idle();
        exam.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Screens.idle();
        assertEquals("javascript:backApp()", shadowOf(page).getLastLoadedUrl());
        assertFalse(exam.isFinishing());

        // the exam is handed in: the page closes, course progress and the card list are reloaded
        EventBus.getDefault().register(this);
        ((JSInterface) shadowOf(page).getJavascriptInterface("back")).finishTestActivity();
        Screens.idle();
        assertTrue(exam.isFinishing());
        assertTrue(events.contains(CommentEvent.REFRESH_PROGRESS_COURSE));
        Await.until(() -> TestServer.server().requests("exam/app/examineCard/getList").size() >= 2);
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void randomExamAsksForARandomPaper() {
        TestUser.signIn();
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        TestH5Activity.startRandomTest(opener, "职业道德", 7, 31, 1, true);
        Intent intent = shadowOf(opener).getNextStartedActivity();
        TestH5Activity exam = Robolectric.buildActivity(TestH5Activity.class, intent).setup().get();
        String url = shadowOf((WebView) exam.findViewById(R.id.testWebView)).getLastLoadedUrl();
        assertTrue(url, url.contains("perpar.html?pcid=31&ucid=0&pid=7&canExamNum=1&token=") && url.endsWith("&israndom=1"));
    }
}
