/*
 * Checks ExamResultActivity's two pages, training plans and exam cards, and
 * ExamPlanDetailsActivity, which the tests build by hand from the intent that a plan row click
 * produces. page() reads a tab's recycler from the activity's fragments list, so that tab's view
 * must exist before it is called. The second test first sets up a second user on the stub server
 * through post(): it joins and activates a plan and adds an exam result. It then points the stored
 * token at that user, so the screen loads only that user's data.
 */
package com.alratix.examresult.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Exam results on two tabs (training plans, exam cards) and one plan's result details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ExamResultJobTest {

    private static RecyclerView page(ExamResultActivity screen, int index) {
        // Index 0 is the plan tab and 1 the card tab; the card tab is selected before it is read
        // so that its fragment has a view.
        return screen.fragments.get(index).getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void plansAndCardsAndPlanDetails() {
        TestUser.signIn();
        ExamResultActivity screen = Robolectric.buildActivity(ExamResultActivity.class).setup().get();
        RecyclerView plans = page(screen, 0);
        // The wait is on laid-out children, not only data, since the row texts are read from the
        // child views.
        Await.until(() -> plans.getChildCount() >= 2);
        assertEquals("2024年度专业技术人员继续教育", Screens.text(plans.getChildAt(0), R.id.tv_course_title));
        assertEquals("计划要求：1-2门必修课（10-30学分）、1-2门选修课（5-20学分）、0-1门免费课（0-10学分）", Screens.text(plans.getChildAt(0), R.id.tv_description_content));
        assertEquals("(公需课)", Screens.text(plans.getChildAt(1), R.id.tv_course_type));

        // exam card tab: score and pass state of each submitted paper
        screen.binding.viewPager.setCurrentItem(1);
        RecyclerView cards = page(screen, 1);
        Await.until(() -> cards.getChildCount() >= 2);
        assertEquals("成绩: 90", Screens.text(cards.getChildAt(0), R.id.tv_exam_result));
        assertEquals("已通过", Screens.text(cards.getChildAt(0), R.id.tv_status));
        assertEquals("未通过", Screens.text(cards.getChildAt(1), R.id.tv_status));
        assertEquals(View.GONE, cards.getChildAt(1).findViewById(R.id.tv_paper_name).getVisibility());

        // a plan's details: header, personal record, online and offline exam courses
        plans.getChildAt(0).performClick();
        // The detail screen is not run by the click itself; it is built from the recorded intent,
        // so the planId extra reaches it.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        ExamPlanDetailsActivity details = Robolectric.buildActivity(ExamPlanDetailsActivity.class, intent).setup().get();
        RecyclerView sections = details.findViewById(R.id.recycler_view);
        // The first plan shows eight rows; the headings sit at rows 1, 3 and 6, and row 4 is an
        // online course with a score of 92.
        Await.until(() -> sections.getChildCount() == 8);
        // The detail request must carry planId 7, taken from the clicked plan.
        assertEquals(7, TestServer.server().requests("examination/app/trainPlan/tranPlanDetail").get(0).data().get("planId").getAsInt());
        assertEquals("2024年度专业技术人员继续教育(自修包)", Screens.text(sections.getChildAt(0), R.id.tv_course_title));
        assertEquals("未通过", Screens.text(sections.getChildAt(0), R.id.tv_course_status));
        assertEquals("线上计划考试", Screens.text(sections.getChildAt(1), R.id.tv_online));
        assertEquals("线上考试课程", Screens.text(sections.getChildAt(3), R.id.tv_online));
        assertEquals("职业道德", Screens.text(sections.getChildAt(4), R.id.tv_name));
        assertEquals("92", Screens.text(sections.getChildAt(4), R.id.tv_exam_result));
        assertEquals("线下考试课程", Screens.text(sections.getChildAt(6), R.id.tv_online));

        // another plan: its own details
        plans.getChildAt(1).performClick();
        ExamPlanDetailsActivity other = Robolectric.buildActivity(ExamPlanDetailsActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView its = other.findViewById(R.id.recycler_view);
        // The second plan shows only three rows: its offline courses heading at row 1 and one
        // course under it.
        Await.until(() -> its.getChildCount() == 3);
        assertEquals("线下考试课程", Screens.text(its.getChildAt(1), R.id.tv_online));
        assertEquals("公需科目综合", Screens.text(its.getChildAt(2), R.id.tv_name));
    }

    /** Posts to the stand-in as the app does: {"data": ..} with the token header; the answer. */
    private static com.google.gson.JsonObject post(String path, String data) throws Exception {
        // The URL is built from the app's own API base, so the call reaches the same server that
        // the app uses.
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(com.alratix.data.net.ServerConfig.apiBase + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        // The token header makes the server treat the caller as the user holding other-token, and
        // the body wraps the given JSON under data.
        http.setRequestProperty("token", "other-token");
        http.getOutputStream().write(("{\"data\":" + data + "}").getBytes("UTF-8"));
        return com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(http.getInputStream(), "UTF-8")).getAsJsonObject();
    }

    @Test
    public void anotherUserSeesTheirOwnPlansAndResults() throws Exception {
        // Adding a user record with that token lets the server accept the posts below as user 2.
        TestServer.server().store("users").add(com.google.gson.JsonParser.parseString("{\"id\": 2, \"token\": \"other-token\"}"));
        // the plan tab lists the plans the user joined and activated
        int upId = post("plan/app/plan/addUserPlan", "{\"planId\": 6, \"prId\": 2}").get("data").getAsInt();
        post("plan/app/plan/activeTheLearnBySelf", "{\"upId\": " + upId + "}");
        TestServer.server().store("examResults").add(com.google.gson.JsonParser.parseString(
                "{\"userId\": 2, \"card\": \"KS2024108\", \"paperName\": \"安全员考试\", \"score\": \"77\", \"isPass\": 1, \"createDate\": \"2024-09-01 10:00\"}"));
        TestUser.signIn();
        // Signing in sets up the stored account; replacing its token afterwards makes every
        // request the screen sends run as user 2.
        com.alratix.common.session.AccountPrefs.setAccountToken("other-token");
        ExamResultActivity screen = Robolectric.buildActivity(ExamResultActivity.class).setup().get();
        RecyclerView plans = page(screen, 0);
        // Exactly one plan and one card must show, which proves that the sample user's data is not
        // listed for user 2.
        Await.until(() -> Screens.data(plans).size() == 1 && plans.getChildCount() >= 1);
        assertEquals("2024年度单位集体培训", Screens.text(plans.getChildAt(0), R.id.tv_course_title));
        assertEquals("(综合课)", Screens.text(plans.getChildAt(0), R.id.tv_course_type));
        screen.binding.viewPager.setCurrentItem(1);
        RecyclerView cards = page(screen, 1);
        Await.until(() -> Screens.data(cards).size() == 1 && cards.getChildCount() >= 1);
        assertEquals("成绩: 77", Screens.text(cards.getChildAt(0), R.id.tv_exam_result));
    }
}
