/*
 * Robolectric tests of the practice flow: a signed-in user sees TestActivity's practice course
 * list, and a tap on a row starts PracticeH5Activity with the course id and name. The second test
 * builds PracticeH5Activity from the intent its static start records. It then feeds links to the
 * WebView's client to check which load in the page and which go to another activity.
 */
package com.alratix.test.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.test.adapter.TestAdapter;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Do practice exercises (TestActivity -> PracticeH5Activity).
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeJobTest {

    @Test
    public void listsCoursesAndOpensThePractice() {
        // The list is per user, as the extra course below shows; signing in makes the user id 1.
        TestUser.signIn();
        // another user's practice course is not listed
        TestServer.server().store("practiceCourses").add(JsonParser.parseString("{\"userId\": 2, \"id\": 33, \"name\": \"急救知识\", \"bankcount\": 9}"));
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerTest);
        // Waits until row 0 is bound with its title view; Screens.row lays the list out on each
        // try, so a row appears as soon as the adapter has data.
        Await.until(() -> {
            View row = Screens.row(list, 0);
            return row != null && row.findViewById(R.id.tvCourseTitle) != null;
        });
        // Two rows only, so the added course of user 2 is not among them.
        assertEquals(2, ((TestAdapter) list.getAdapter()).getData().size());
        View row = Screens.row(list, 0);
        // Title and question count are the string resources formatted with the course name and 20,
        // so the check follows the resource text.
        assertEquals(activity.getString(R.string.course_title, "专业技术人员职业道德"),
                ((TextView) row.findViewById(R.id.tvCourseTitle)).getText().toString());
        assertEquals(activity.getString(R.string.course_test_number, 20),
                ((TextView) row.findViewById(R.id.tvNumber)).getText().toString());

        // The tap goes to the row's rlTest view, which holds the click listener, not to the row
        // itself.
        Screens.click(row.findViewById(R.id.rlTest));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PracticeH5Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(31, intent.getIntExtra("id", 0));
        assertEquals("专业技术人员职业道德", intent.getStringExtra("name"));
    }

    /** Links of the practice pages open in the page; a link to another site opens in the browser. */
    @Test
    public void outsideLinkOfThePracticeOpensInTheBrowser() {
        TestUser.signIn();
        // A plain activity acts as the caller of PracticeH5Activity.start, which records the
        // intent on it; that intent then builds the practice screen.
        android.app.Activity opener = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        PracticeH5Activity.start(opener, 31, "专业技术人员职业道德");
        PracticeH5Activity practice = Robolectric.buildActivity(PracticeH5Activity.class, shadowOf(opener).getNextStartedActivity()).setup().get();
        android.webkit.WebView page = practice.findViewById(R.id.testWebView);
        // A page of the stub server, whose base URL comes from the alratix.server property.
        String next = System.getProperty("alratix.server") + "/practiceMobile/practiceMobile.html?type=2&id=31";
        // Calls the WebView client directly, as the WebView would before following a link.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, next);
        assertEquals(next, shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://www.example.org/news.html");
        // The outside link was not loaded: the last loaded URL is still the server page.
        assertEquals(next, shadowOf(page).getLastLoadedUrl());
        // Instead, an activity was started with the link as its data.
        assertEquals("https://www.example.org/news.html", shadowOf(practice).getNextStartedActivity().getDataString());
    }
}
