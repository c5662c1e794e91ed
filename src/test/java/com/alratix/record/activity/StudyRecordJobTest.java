/*
 * Drives the study archive screen under Robolectric against the test server. The first test signs
 * in, opens StudyRecordActivity and waits for three rows. It checks that the list request asked
 * for page 1 and that each row shows its name, year, hours, type and pass flag, with the pass-time
 * row present only for a passed plan. The second test makes the server answer that request with an
 * error message and expects its errinfo text as a toast.
 */
package com.alratix.record.activity;

import static org.junit.Assert.assertEquals;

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
public class StudyRecordJobTest {

    @Test
    public void studyArchiveListsTheUsersPlans() {
        // Sign-in comes before the activity is built, so the list request goes out for a signed-in
        // user.
        TestUser.signIn();
        StudyRecordActivity screen = Robolectric.buildActivity(StudyRecordActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The user's plans begun (the one not activated yet stays out).
        Await.until(() -> Screens.data(list).size() == 3);
        assertEquals("1", TestServer.server().requests("plan/app/plan/studyResultList").get(0).data().get("pageNum").toString());

        View studying = Screens.row(list, 0);
        assertEquals("2024年度专业技术人员继续教育", Screens.text(studying, R.id.tv_name));
        assertEquals("年度：2024", Screens.text(studying, R.id.tv_year));
        // The hours of the plan's courses passed.
        assertEquals("学时：2", Screens.text(studying, R.id.tv_class_hour));
        assertEquals("专业课计划", Screens.text(studying, R.id.tv_type));
        assertEquals("是否通过：否", Screens.text(studying, R.id.tv_pass));
        // A plan not yet passed hides the whole pass-time row; no empty date is shown.
        assertEquals(View.GONE, studying.findViewById(R.id.rl_pass_time).getVisibility());

        View passed = Screens.row(list, 1);
        assertEquals("2023年度公需科目", Screens.text(passed, R.id.tv_name));
        assertEquals("学时：6", Screens.text(passed, R.id.tv_class_hour));
        assertEquals("公需课计划", Screens.text(passed, R.id.tv_type));
        assertEquals("是否通过：是", Screens.text(passed, R.id.tv_pass));
        assertEquals("2023-12-20", Screens.text(passed, R.id.tv_pass_time));
        assertEquals(View.VISIBLE, passed.findViewById(R.id.rl_pass_time).getVisibility());
    }

    @Test
    public void aRefusedPageIsReported() {
        TestUser.signIn();
        // The route given to answer() carries the app/api/ prefix, while requests() is queried by
        // the path without it.
        TestServer.server().answer("app/api/plan/app/plan/studyResultList", "{\"message\":{\"errcode\":500,\"errinfo\":\"档案暂不可查\"}}");
        Robolectric.buildActivity(StudyRecordActivity.class).setup();
        Await.until(() -> "档案暂不可查".equals(Screens.toast()));
    }
}
