/*
 * Tests the study plan list. It checks each plan's status and rule text, the toggle that hides
 * expired plans, and which screen a tap opens. It also checks the name search, that plans are
 * listed per user token, and a refused rule check. Each test signs in, may change the server's
 * store or answers, then builds StudyPlanActivity and waits on both the adapter data and the
 * laid-out rows.
 */
package com.alratix.studyplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.common.session.AccountPrefs;
import com.alratix.studyplan.activity.NewTrainPlanDetailActivity;
import com.alratix.studyplan.activity.PlanDetailActivity;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudyPlanJobTest {

    @Test
    public void browseFilterAndOpenMyPlans() {
        TestUser.signIn();
        // The audit answer names site 0, the user's site: no switch and reload.
        AccountPrefs.setAccountDomainId(0);
        // HomeFragment opens it with launchActivity(StudyPlanActivity.class).
        StudyPlanActivity screen = Robolectric.buildActivity(StudyPlanActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Both the data size and the child count are awaited, since the data can arrive before its
        // rows are laid out.
        Await.until(() -> Screens.data(list).size() == 3 && list.getChildCount() >= 3);
        View current = list.getChildAt(0);
        assertEquals("2024年度专业技术人员继续教育", Screens.text(current, R.id.tv_course_title));
        assertEquals("学习中", Screens.text(current, R.id.iv_study_status));
        assertEquals("计划要求：1-2门必修课（10-30课时）、1-2门选修课（5-20课时）、0-1门免费课（0-10课时）",
                Screens.text(current, R.id.tv_description_content));
        assertEquals(View.GONE, current.findViewById(R.id.iv_is_time_out).getVisibility());
        assertEquals("已通过", Screens.text(list.getChildAt(1), R.id.iv_study_status));
        // The passed plan has expired, so its time-out marker shows; the current plan hides it.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv_is_time_out).getVisibility());
        assertEquals("待选课", Screens.text(list.getChildAt(2), R.id.iv_study_status));

        // Hiding expired plans reloads and drops the 2023 plan.
        Screens.click(screen.findViewById(R.id.no_time_out_plan));
        // After the reload the 2023 plan is gone, and the plan waiting for courses moves to
        // position 1.
        Await.until(() -> Screens.data(list).size() == 2);
        // A plan waiting for its courses opens the course picker; any other runs the rule check first.
        Screens.click(list.getChildAt(1));
        // The picker starts right away, with no server call, so getNextStartedActivity can be read
        // straight after the click; its plan id extra is named PlanId.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewTrainPlanDetailActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(5, picker.getIntExtra("PlanId", 0));
        Screens.click(list.getChildAt(0));
        // For the other plan the start waits on the rule check, which asks with upid 7.
        Await.until(() -> PlanDetailActivity.class.getName().equals(Screens.started(screen)));
        assertEquals(7, TestServer.server().requests("plan/app/plan/selectPlanRuleByIdOrUpid").get(0).data().get("upid").getAsInt());

        // Searching by name keeps the plans whose name holds the word.
        EditText search = screen.findViewById(R.id.ed_search);
        search.setText("2025");
        // The search runs on the keyboard's search action, not on each change of text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Await.until(() -> Screens.data(list).size() == 1);
        assertEquals("2025年度选课计划", Screens.text(list.getChildAt(0), R.id.tv_course_title));
    }

    @Test
    public void anotherUserSeesOnlyHisOwnPlans() {
        TestUser.signIn();
        JsonObject other = new JsonObject();
        other.addProperty("id", 2);
        other.addProperty("username", "李四");
        other.addProperty("token", "other-token");
        // A second user with its own token is added, and the account switches to that token, so
        // requests are made as that user.
        TestServer.server().store("users").add(other);
        AccountPrefs.setAccountToken("other-token");
        // deepCopy leaves the stored plan at index 3 unchanged; the copy gets the new id 11 and
        // belongs to user 2.
        JsonObject plan = TestServer.server().store("myPlans").get(3).getAsJsonObject().deepCopy();
        plan.addProperty("id", 11);
        plan.addProperty("userId", 2);
        plan.addProperty("activity_status", 1);
        TestServer.server().store("myPlans").add(plan);
        StudyPlanActivity screen = Robolectric.buildActivity(StudyPlanActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Only the copy is listed, so the list holds just the plans of the token's user.
        Await.until(() -> Screens.data(list).size() == 1 && list.getChildCount() >= 1);
        assertEquals("2025年度专业科目", Screens.text(list.getChildAt(0), R.id.tv_course_title));
    }

    @Test
    public void ruleCheckRefusesAPlan() {
        TestUser.signIn();
        // The answer carries errcode 200 but isAlowLearn 0; the screen shows notAlowLearnMsg in a
        // dialog and starts nothing.
        TestServer.server().answer("app/api/plan/app/plan/selectPlanRuleByIdOrUpid",
                "{\"message\":{\"errcode\":200,\"errinfo\":\"成功\"},\"data\":{\"isAlowLearn\":0,\"notAlowLearnMsg\":\"请先完成上一年度计划\"}}");
        StudyPlanActivity screen = Robolectric.buildActivity(StudyPlanActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        Await.until(() -> Screens.data(list).size() == 3 && list.getChildCount() >= 3);
        Screens.click(list.getChildAt(0));
        Await.until(() -> Screens.dialogShows("请先完成上一年度计划"));
        assertTrue(Screens.started(screen) == null);
    }
}
