/*
 * Checks MyUnuseCourseActivity, whose fragments list one page of past course selections per type.
 * Both pages load through classNullifyList. The first row shows its original plan and its progress
 * (30 of 120 s is 25%). Tapping the row opens PlanCourseDetailActivity with that selection's ids
 * and its plan's ids.
 */
package com.alratix.mycourse.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.studyplan.activity.PlanCourseDetailActivity;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyUnuseCourseJobTest {

    private static RecyclerView list(MyUnuseCourseActivity screen, int tab) {
        return screen.fragments.get(tab).getView().findViewById(R.id.recycler);
    }

    @Test
    public void pastSelectionsListByTypeAndOpenTheCourseOfTheirPlan() {
        TestUser.signIn();
        MyUnuseCourseActivity screen = Robolectric.buildActivity(MyUnuseCourseActivity.class).setup().get();
        Await.until(() -> Screens.data(list(screen, 0)).size() == 1 && Screens.data(list(screen, 1)).size() == 1);
        // Exactly two requests are expected, one per page; loading a page twice would change the
        // count.
        assertEquals(2, TestServer.server().requests("class/app/classLibrary/classNullifyList").size());

        View row = list(screen, 0).getChildAt(0);
        assertEquals("原计划：2022年度专业课计划", Screens.text(row, R.id.tv_course_plan));
        // 30 s watched of 2 allowed minutes: 25%.
        assertEquals("25%", Screens.text(row, R.id.tv_progress_number));
        Screens.click(row);
        Intent course = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlanCourseDetailActivity.class.getName(), course.getComponent().getClassName());
        // This screen passes zucrId, cid, userPlanId and planId. Tapping a row in MyCourseJobTest
        // passes id, ucid and isEvaluation instead.
        assertEquals(501, course.getIntExtra("zucrId", 0));
        assertEquals(201, course.getIntExtra("cid", 0));
        assertEquals(21, course.getIntExtra("userPlanId", 0));
        assertEquals(11, course.getIntExtra("planId", 0));
    }
}
