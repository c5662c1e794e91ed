/*
 * Checks the watch history list. It loads the entries, fills in each row's progress, hours and
 * validity, and routes a tap by kind. A course the user bought opens the course detail screen,
 * while a plan course first passes the plan rule check and then opens the plan course detail
 * screen. A second test edits the seeded watch stats before the screen opens, so the server
 * refuses the resume with a dialog. Both tests use open(), which builds the activity with no
 * extras.
 */
package com.alratix.studyhistory.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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

@RunWith(RobolectricTestRunner.class)
public class HistoryListJobTest {

    /** As MyFragment opens it. */
    private static HistoryListActivity open() {
        return Robolectric.buildActivity(HistoryListActivity.class).setup().get();
    }

    @Test
    public void watchHistoryResumesACourseOrAPlanCourse() {
        TestUser.signIn();
        HistoryListActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler_view_history);
        // The test waits for the progress text as well as the row count, because rows can be bound
        // before the percentages arrive; 6 of 12 hours gives the 50% shown.
        Await.until(() -> list.getChildCount() >= 2 && Screens.text(list.getChildAt(0), R.id.tv_progress).equals("已学50%"));
        View own = list.getChildAt(0);
        assertEquals("建筑结构设计规范解读", Screens.text(own, R.id.tv_course_title));
        // The first row is the user's own course and has no plan, so its plan name is hidden; the
        // second row is a plan course and shows the plan name.
        assertEquals(View.GONE, own.findViewById(R.id.tv_plan_name).getVisibility());
        assertEquals("学时：6/12", Screens.text(own, R.id.tv_class_hour));
        assertEquals("有效期：2024-01-01—2030-12-31", Screens.text(own, R.id.tv_time));
        assertEquals("2024年度专业技术人员继续教育", Screens.text(list.getChildAt(1), R.id.tv_plan_name));
        // Both history ids go out together in a single percentage request.
        assertEquals("[11,12]", TestServer.server().requests("plan/app/plan/userClassWatchHistoryPercentage").get(0).data().get("ids").toString());

        Screens.click(own);
        Intent course = Screens.untilStarted(screen);
        assertEquals(CourseWatchDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(101, course.getIntExtra("cid", 0));
        assertEquals(11, course.getIntExtra("historyId", 0));

        // A plan course runs the rule check on upid 7, then starts its detail screen with the user
        // plan id and the course csid as extras.
        Screens.click(list.getChildAt(1));
        Intent planCourse = Screens.untilStarted(screen);
        assertEquals(PlanCourseWatchHistoryDetailActivity.class.getName(), planCourse.getComponent().getClassName());
        assertEquals(12, planCourse.getIntExtra("historyId", 0));
        assertEquals(7, planCourse.getIntExtra("userPlanId", 0));
        assertEquals(1011, planCourse.getIntExtra("courseCsid", 0));
        assertEquals(7, TestServer.server().requests("plan/app/plan/selectPlanRuleByIdOrUpid").get(0).data().get("upid").getAsInt());
    }

    @Test
    public void serverStopsAResume() {
        TestUser.signIn();
        // The course's validity ended yesterday.
        TestServer.server().store("watchStats").get(0).getAsJsonObject().addProperty("endTime", java.time.LocalDate.now().minusDays(1).toString());
        HistoryListActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler_view_history);
        Await.until(() -> list.getChildCount() >= 2);
        Screens.click(list.getChildAt(0));
        Await.until(() -> Screens.dialogShows("该课程已过有效期"));
        assertTrue(Screens.dialogShows("我知道了"));
        // Showing the dialog starts no screen.
        assertNull(Screens.started(screen));
    }
}
