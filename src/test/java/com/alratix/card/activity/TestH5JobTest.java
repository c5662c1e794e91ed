/*
 * Drives the online exam flow end to end under Robolectric. The first row of the exam card list
 * opens TestH5Activity with the card's intent. The test checks the URL its WebView loads, the page
 * served at that URL and the page's paper and hand-in calls. It then calls the page's JavaScript
 * interfaces directly to reach the back and finish paths. Finishing is checked by three effects: a
 * CommentEvent caught by onEvent into events, a second card list request, and the refreshed card
 * row and results list. The second test only checks the URL a random exam loads.
 */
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

/** The online exam page: the URL it loads, the paper it shows and hands in, and the page's calls into the app ("back", "loading"). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TestH5JobTest {

    /**
     * Types of the CommentEvents delivered while this instance is registered on the default
     * EventBus. JUnit makes a new instance for each test, so each test starts with this list
     * empty.
     */
    private final List<Integer> events = new ArrayList<>();

    /**
     * EventBus calls this only between register(this) and unregister(this) in the first test, so
     * events posted before or after that window are not recorded.
     */
    @Subscribe
    public void onEvent(CommentEvent event) {
        events.add(event.getType());
    }

    /** Posts as the exam page does: {"data": ..} with the token header; the answer's data. */
    private static com.google.gson.JsonElement post(String path, String data) throws Exception {
        // The URL is ServerConfig.webBase plus the fixed exam card API prefix, so path is only the
        // last segment, such as getPaper or submitPaper.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(ServerConfig.webBase + "/app/api/exam/app/examineCard/" + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("token", TestUser.TOKEN);
        // The caller's JSON is wrapped unescaped, so {"ucid":"11"} goes out as
        // {"data":{"ucid":"11"}}; the request is sent once the response stream is read on the next
        // line.
        http.getOutputStream().write(("{\"data\":" + data + "}").getBytes("UTF-8"));
        // Parses the whole body as a JSON object and returns only its data member; a body that is
        // not an object makes the call throw, failing the test.
        return com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(http.getInputStream(), "UTF-8")).getAsJsonObject().get("data");
    }

    @Test
    public void examPageLoadsAndReportsBack() throws Exception {
        TestUser.signIn();
        TestCardActivity cards = Robolectric.buildActivity(TestCardActivity.class).setup().get();
        RecyclerView list = cards.findViewById(R.id.recyclerCard);
        // The list fills from the server asynchronously; waiting for all five rows makes sure row
        // 0 is bound before its join button is clicked.
        Await.until(() -> list.getChildCount() == 5);
        list.getChildAt(0).findViewById(R.id.tvJoinTest).performClick();
        // The exam activity is built from the intent the card screen recorded, so it gets exactly
        // the extras the card passed.
        Intent intent = shadowOf(cards).getNextStartedActivity();
        TestH5Activity exam = Robolectric.buildActivity(TestH5Activity.class, intent).setup().get();

        WebView page = exam.findViewById(R.id.testWebView);
        String url = shadowOf(page).getLastLoadedUrl();
        // The first card gives pcid 0, ucid 11, pid 0 and 2 attempts left, then the token; the
        // temp value that follows is not checked, so only the prefix is matched.
        assertTrue(url, url.startsWith(ServerConfig.webBase + "/examination/perpar.html?pcid=0&ucid=11&pid=0&canExamNum=2&token="
                + TestUser.TOKEN + "&temp="));
        // A card exam carries no israndom flag, unlike the random exam in the second test.
        assertFalse(url.contains("israndom"));
        // the page is there and calls the app's interfaces
        String html = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(html.contains("loading.closeTestLoading()") && html.contains("back.finishTestActivity()"));
        // it shows the card's paper (no answers in it) and hands the answers in: scored, the attempt counted
        assertTrue(html.contains("post(\"getPaper\", {ucid: asked.ucid}") && html.contains("post(\"submitPaper\", {ucid: asked.ucid, answers: answers}"));
        // ucid 11 is the same card id the URL carried.
        com.google.gson.JsonObject paper = post("getPaper", "{\"ucid\":\"11\"}").getAsJsonObject();
        assertEquals("公需科目是专业技术人员都应当掌握的知识。", paper.getAsJsonArray("questions").get(1).getAsJsonObject().get("title").getAsString());
        // The whole serialized paper, keys and values alike, must not contain the text answer, so
        // no answer key reaches the page.
        assertFalse(paper.toString().contains("answer"));
        // Answers C and A for the two questions score 100; the attempt it uses shows later as 1
        // left, which is 2 minus 1.
        assertEquals("100", post("submitPaper", "{\"ucid\":\"11\",\"answers\":[\"C\",\"A\"]}").getAsJsonObject().get("score").getAsString());

        // the page closes its loading notice, then asks for the app's back (key and title bar)
        ((JSInterface) shadowOf(page).getJavascriptInterface("loading")).closeTestLoading();
        Screens.idle();
        // Once loading is closed, the back key is handed to the page as javascript:backApp(), and
        // the activity stays open.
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
        // At least two getList requests: the first load of the list and the reload after the exam
        // page closes.
        Await.until(() -> TestServer.server().requests("exam/app/examineCard/getList").size() >= 2);
        // The default EventBus is shared, so this instance is unregistered before the remaining
        // waits and would otherwise stay subscribed.
        EventBus.getDefault().unregister(this);
        Await.until(() -> "剩余考试次数：1".equals(Screens.text(list.getChildAt(0), R.id.tvTestNumber)));
        assertEquals("已通过", Screens.text(list.getChildAt(0), R.id.tvPassType));
        // my results: the exam handed in comes first
        com.alratix.examresult.activity.ExamResultActivity results = Robolectric.buildActivity(com.alratix.examresult.activity.ExamResultActivity.class).setup().get();
        ((androidx.viewpager.widget.ViewPager) results.findViewById(R.id.view_pager)).setCurrentItem(1);
        Screens.idle();
        androidx.fragment.app.Fragment cardTab = results.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.alratix.examresult.fragment.ExamCardFragment).findFirst().get();
        RecyclerView rows = cardTab.getView().findViewById(R.id.recycler_view);
        // Waits for both the adapter's three results and three laid-out rows, so getChildAt(0) is
        // bound.
        Await.until(() -> Screens.data(rows).size() == 3 && rows.getChildCount() >= 3);
        // Row 0 is the result handed in above, with its score of 100.
        assertEquals("成绩: 100", Screens.text(rows.getChildAt(0), R.id.tv_exam_result));
        assertEquals("试卷名称: 2024年度公需科目考试", Screens.text(rows.getChildAt(0), R.id.tv_paper_name));
    }

    @Test
    public void randomExamAsksForARandomPaper() {
        TestUser.signIn();
        // A bare Activity serves only as the context whose started intent is captured.
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // Traced against the URL below: 7 becomes pid, 31 becomes pcid, 1 becomes canExamNum and
        // true becomes israndom=1, with ucid 0 since no card is involved.
        TestH5Activity.startRandomTest(opener, "职业道德", 7, 31, 1, true);
        Intent intent = shadowOf(opener).getNextStartedActivity();
        TestH5Activity exam = Robolectric.buildActivity(TestH5Activity.class, intent).setup().get();
        String url = shadowOf((WebView) exam.findViewById(R.id.testWebView)).getLastLoadedUrl();
        assertTrue(url, url.contains("perpar.html?pcid=31&ucid=0&pid=7&canExamNum=1&token=") && url.endsWith("&israndom=1"));
    }
}
