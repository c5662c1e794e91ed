/*
 * Exercises MyCourseActivity, whose fragments list holds one page per course tab; the list helper
 * reads each page's recycler. The first test waits for the professional, public and live tabs and
 * the title bar's right text to load. It then checks the course type sent for the first tab, the
 * computed progress, and the intents started by tapping a course, a live course and that right
 * text. The second test adds a second user with one copied course and two live classes, switches
 * the token, and checks that only that user's rows and watch progress show.
 */
package com.alratix.mycourse.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.common.session.AccountPrefs;
import com.alratix.certificate.activity.CourseCertificateListActivity;
import com.alratix.live.activity.LiveDetailsActivity;
import com.alratix.studyplan.activity.PlanCourseDetailActivity;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyCourseJobTest {

    private static RecyclerView list(MyCourseActivity screen, int tab) {
        // This throws NullPointerException while the fragment has no view yet, so it is only
        // called inside waits or after them.
        return screen.fragments.get(tab).getView().findViewById(R.id.recycler);
    }

    @Test
    public void myCoursesByTabOpenCourseLiveCourseAndCertificate() {
        TestUser.signIn();
        MyCourseActivity screen = Robolectric.buildActivity(MyCourseActivity.class).setup().get();
        // 2 professional courses, 1 public one, 1 live course enrolled in
        Await.until(() -> Screens.data(list(screen, 0)).size() == 2 && Screens.data(list(screen, 1)).size() == 1
                && Screens.data(list(screen, 3)).size() == 1
                && "申请证书".contentEquals(screen.binding.mainTitle.tvRight.getText()));
        // the tabs ask for their course type, the first for type 0
        assertTrue(TestServer.server().requests("class/app/classLibrary/selectMyClassList").stream()
                .anyMatch(sent -> sent.data().get("type").getAsInt() == 0));

        View first = list(screen, 0).getChildAt(0);
        assertEquals("建筑结构设计规范解读", Screens.text(first, R.id.tv_course_title));
        // 90 s watched of 2 allowed minutes: 75%.
        assertEquals("75%", Screens.text(first, R.id.tv_progress_number));
        Screens.click(first);
        // getNextStartedActivity removes the intent it returns, so each later call returns the
        // next activity started.
        Intent course = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlanCourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(101, course.getIntExtra("id", 0));
        // The intent carries both the course id (101) and the ucid (9101) of the enrolled course.
        assertEquals(9101, course.getIntExtra("ucid", 0));
        assertTrue(course.getBooleanExtra("isEvaluation", false));

        View live = list(screen, 3).getChildAt(0);
        // The progress shows watched lessons over the live course's lessons, here 1 of 1.
        assertEquals("已学完1/1", Screens.text(live, R.id.tv_live_study_progress));
        Screens.click(live);
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(LiveDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(304, details.getIntExtra("COURSE_ID", 0));

        Screens.click(screen.binding.mainTitle.tvRight);
        assertEquals(CourseCertificateListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anotherUserSeesOnlyOwnCoursesAndLiveClasses() {
        TestUser.signIn();
        TestServer.server().store("users").add(JsonParser.parseString("{\"id\": 2, \"username\": \"李四\", \"token\": \"other-token\"}"));
        AccountPrefs.setAccountToken("other-token");
        // deepCopy leaves the stored course unchanged; only the copy gets userId 2 and is added as
        // a new row.
        JsonObject course = TestServer.server().store("myCourses").get(1).getAsJsonObject().deepCopy();
        course.addProperty("userId", 2);
        TestServer.server().store("myCourses").add(course);
        TestServer.server().store("myLiveClasses").add(JsonParser.parseString("{\"userId\": 2, \"classId\": 302, \"buyStatus\": 1}"));
        TestServer.server().store("myLiveClasses").add(JsonParser.parseString("{\"userId\": 2, \"classId\": 304, \"buyStatus\": 1}"));
        MyCourseActivity screen = Robolectric.buildActivity(MyCourseActivity.class).setup().get();
        // User 2 has one course (the copy) and two live classes (302 and 304); nothing of user 1
        // should appear.
        Await.until(() -> Screens.data(list(screen, 0)).size() == 1 && Screens.data(list(screen, 3)).size() == 2);
        assertEquals("工程项目管理实务", Screens.text(list(screen, 0).getChildAt(0), R.id.tv_course_title));
        assertEquals("绿色建筑评价标准", Screens.text(list(screen, 3).getChildAt(0), R.id.tv_live_title));
        // the sample user has watched 304's lesson through (1/1); this user has not watched it yet
        assertEquals("未学习", Screens.text(list(screen, 3).getChildAt(1), R.id.tv_live_study_progress));
    }
}
