package com.alratix.mycourse.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.login.Screens;
import com.alratix.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.course.LaterPages;
import com.alratix.certificate.activity.CourseCertificateListActivity;
import com.alratix.live.activity.LiveDetailsActivity;
import com.alratix.studyplan.activity.PlanCourseDetailActivity;
import com.alratix.testutil.Await;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyCourseJobTest {

    /** Screens.click resets ClickUtils (it drops a second click within 500 ms) and idles the main looper. */
    private static void click(View view) {
        Screens.click(view);
    }

    private static RecyclerView list(MyCourseActivity screen, int tab) {
        return screen.fragments.get(tab).getView().findViewById(R.id.recycler);
    }

    /** Rows of the tab's list (its adapter data; the list also holds the load-more footer). */
    private static int rows(MyCourseActivity screen, int tab) {
        return screen.fragments.get(tab).getView() == null ? -1
                : ((BaseQuickAdapter<?, ?>) list(screen, tab).getAdapter()).getData().size();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void myCoursesByTabOpenCourseLiveCourseAndCertificate() {
        TestUser.signIn();
        LaterPages.empty("class/app/classLibrary/selectMyClassList", "class/app/liveClass/getAlreadyBuyOfLiveClassList");
        MyCourseActivity screen = Robolectric.buildActivity(MyCourseActivity.class).setup().get();
        Await.until(() -> rows(screen, 0) == 2 && rows(screen, 3) == 1
                && "申请证书".contentEquals(screen.binding.mainTitle.tvRight.getText()));
        assertEquals("0", TestServer.server().requests("class/app/classLibrary/selectMyClassList").get(0).data().get("type").toString());

        View first = list(screen, 0).getChildAt(0);
        assertEquals("建筑结构设计规范解读", text(first, R.id.tv_course_title));
        // 90 s watched of 2 allowed minutes: 75%.
        assertEquals("75%", text(first, R.id.tv_progress_number));
        click(first);
        Intent course = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlanCourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(101, course.getIntExtra("id", 0));
        assertEquals(9101, course.getIntExtra("ucid", 0));
        assertTrue(course.getBooleanExtra("isEvaluation", false));

        View live = list(screen, 3).getChildAt(0);
        assertEquals("已学完1/3", text(live, R.id.tv_live_study_progress));
        click(live);
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(LiveDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(301, details.getIntExtra("COURSE_ID", 0));

        click(screen.binding.mainTitle.tvRight);
        assertEquals(CourseCertificateListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
