package com.alratix.mycourse.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.login.Screens;
import com.alratix.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.course.LaterPages;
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

    /** Rows of the tab's list (its adapter data; the list also holds the load-more footer or empty view). */
    private static int rows(MyUnuseCourseActivity screen, int tab) {
        View page = screen.fragments.get(tab).getView();
        return page == null ? -1
                : ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.recycler)).getAdapter()).getData().size();
    }

    @Test
    public void pastSelectionsListByTypeAndOpenTheCourseOfTheirPlan() {
        TestUser.signIn();
        LaterPages.empty("class/app/classLibrary/classNullifyList");
        MyUnuseCourseActivity screen = Robolectric.buildActivity(MyUnuseCourseActivity.class).setup().get();
        Await.until(() -> rows(screen, 0) == 1 && rows(screen, 1) == 1);
        assertEquals(2, TestServer.server().requests("class/app/classLibrary/classNullifyList").size());

        View row = ((RecyclerView) screen.fragments.get(0).getView().findViewById(R.id.recycler)).getChildAt(0);
        assertEquals("原计划：2022年度专业课计划", ((TextView) row.findViewById(R.id.tv_course_plan)).getText().toString());
        // 30 s watched of 2 allowed minutes: 25%.
        assertEquals("25%", ((TextView) row.findViewById(R.id.tv_progress_number)).getText().toString());
        Screens.click(row);
        Intent course = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlanCourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(501, course.getIntExtra("zucrId", 0));
        assertEquals(201, course.getIntExtra("cid", 0));
        assertEquals(21, course.getIntExtra("userPlanId", 0));
        assertEquals(11, course.getIntExtra("planId", 0));
    }
}
