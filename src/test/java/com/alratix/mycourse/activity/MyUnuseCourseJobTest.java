package com.alratix.mycourse.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.studyplan.activity.PlanCourseDetailActivity;
import com.alratix.testutil.Await;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyUnuseCourseJobTest {

    @Test
    public void pastSelectionsListByTypeAndOpenTheCourseOfTheirPlan() {
        TestUser.signIn();
        MyUnuseCourseActivity screen = Robolectric.buildActivity(MyUnuseCourseActivity.class).setup().get();
        Await.until(() -> screen.fragments.get(1).getView() != null
                && ((RecyclerView) screen.fragments.get(0).getView().findViewById(R.id.recycler)).getChildCount() == 1);
        assertEquals(2, TestServer.server().requests("class/app/classLibrary/classNullifyList").size());

        View row = ((RecyclerView) screen.fragments.get(0).getView().findViewById(R.id.recycler)).getChildAt(0);
        assertEquals("原计划：2022年度专业课计划", ((TextView) row.findViewById(R.id.tv_course_plan)).getText().toString());
        // 30 s watched of 2 allowed minutes: 25%.
        assertEquals("25%", ((TextView) row.findViewById(R.id.tv_progress_number)).getText().toString());
        row.performClick();
        Intent course = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlanCourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(501, course.getIntExtra("zucrId", 0));
        assertEquals(201, course.getIntExtra("cid", 0));
        assertEquals(21, course.getIntExtra("userPlanId", 0));
        assertEquals(11, course.getIntExtra("planId", 0));
    }
}
