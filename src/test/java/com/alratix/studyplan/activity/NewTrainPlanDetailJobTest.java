/*
 * Runs the plan detail screen, where a user picks required, elective and free courses and then
 * activates the plan, against the stub server. Each test patches the server store before opening
 * the screen, because the screen reads its data on load. A test ends by checking the requests the
 * server received and the screens that open afterwards. The plan list and the user's own courses
 * are rebuilt as fresh activities to see what changed. The open helpers fix the extras, and
 * lastPlan reads the plan list's last row.
 */
package com.alratix.studyplan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.databinding.ActivityNewTrainplanDetailBinding;
import com.alratix.mycourse.activity.MyCourseActivity;
import com.alratix.pay.activity.PaySuccessActivity;
import com.alratix.stub.server.StubServer;
import com.alratix.studyplan.StudyPlanActivity;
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
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewTrainPlanDetailJobTest {

    /** As StudyPlanActivity opens the plan waiting for its courses (activity_status 5). */
    static NewTrainPlanDetailActivity open() {
        // Defaults to plan 5 with user plan 9, which is why the requests below are checked for
        // upId 9.
        return open(5, 9);
    }

    /** As StudyPlanActivity (or TrainingPlanActivity, for a plan joined from the catalogue) opens it. */
    static NewTrainPlanDetailActivity open(int planId, int userPlanId) {
        // Extra keys are case-sensitive: this screen takes the plan id under PlanId, while the
        // other screens use planId. prid is always 2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewTrainPlanDetailActivity.class)
                .putExtra("PlanId", planId).putExtra("userPlanId", userPlanId).putExtra("prid", 2);
        return Robolectric.buildActivity(NewTrainPlanDetailActivity.class, intent).setup().get();
    }

    @Test
    public void pickCoursesRemoveABoughtOneAndActivate() {
        TestUser.signIn();
        NewTrainPlanDetailActivity screen = open();
        ActivityNewTrainplanDetailBinding b = Screens.binding(screen);
        // Two elective rows mean the plan details have arrived, so the required and free lists can
        // be checked right away.
        Await.until(() -> b.rvXuanCourse.getChildCount() == 2);
        assertEquals("2025年度选课计划", b.tvPlanName.getText().toString());
        assertEquals(1, b.rvMustCourse.getChildCount());
        assertEquals(1, b.rvFreeCourse.getChildCount());
        assertEquals("(1-2门  10-30学时)", b.tvMustConfig.getText().toString());
        // Nothing is picked yet, so activation is not clickable.
        assertFalse(b.tvActivationPlan.isClickable());

        // Picking the required course and both electives meets the plan's limits, which makes
        // activation clickable.
        Screens.click(b.rvMustCourse.getChildAt(0).findViewById(R.id.rl_select));
        Screens.click(b.rvXuanCourse.getChildAt(0).findViewById(R.id.rl_select));
        Screens.click(b.rvXuanCourse.getChildAt(1).findViewById(R.id.rl_select));
        // The plan was paid for: no price, only the hours.
        assertEquals("激活", b.tvActivationPlan.getText().toString());
        // 14 hours with both electives; after one is removed the total drops to 6, so that
        // elective counts 14 − 6 = 8 hours.
        assertEquals("14", b.tvXuanHour.getText().toString());
        assertTrue(b.tvActivationPlan.isClickable());

        // Removing the bought elective (not among the user's own courses) asks first, then it stays in the plan as not bought.
        Screens.click(b.rvXuanCourse.getChildAt(0).findViewById(R.id.iv_del_course));
        // Removing a bought course first shows a confirm dialog; the delete request is awaited
        // only after dialog_sure is clicked.
        Await.until(() -> Screens.dialogShows("此课程将移至学习中心自购课"));
        Screens.clickInDialog(R.id.dialog_sure);
        Await.until(() -> TestServer.server().requests("class/app/classLibrary/delUserPlanClass").size() == 1);
        Await.until(() -> "6".equals(b.tvXuanHour.getText().toString()));
        // The delete names the entry by userClassIdStr 502 and the user plan by upId 9.
        StubServer.Request removed = TestServer.server().requests("class/app/classLibrary/delUserPlanClass").get(0);
        assertEquals("502", removed.data().get("userClassIdStr").getAsString());
        assertEquals(9, removed.data().get("upId").getAsInt());
        // The removed row stays in the list, now with its price shown, since it no longer counts
        // as bought.
        assertEquals(View.VISIBLE, b.rvXuanCourse.getChildAt(0).findViewById(R.id.tv_price).getVisibility());

        // The plan's courses picked, the plan starts (its courses were paid with the plan).
        Screens.click(b.tvActivationPlan);
        // Once PaySuccessActivity has started, both addUserPlanClass and chooseClassActive must
        // have reached the server.
        Await.until(() -> PaySuccessActivity.class.getName().equals(Screens.started(screen)));
        JsonObject added = TestServer.server().requests("class/app/classLibrary/addUserPlanClass").get(0).data();
        assertEquals(9, added.get("upId").getAsInt());
        // Only the two picked electives are sent, comma-joined, each with type 0; the required
        // course picked is not among them.
        assertEquals("105,107", added.get("classIdStr").getAsString());
        assertEquals("0,0", added.get("typeStr").getAsString());
        assertEquals(9, TestServer.server().requests("plan/app/plan/chooseClassActive").get(0).data().get("upId").getAsInt());
        // The plan is now the third and last plan in the user's list, shown as studying.
        View listed = lastPlan(3);
        assertTrue(Screens.shows(listed, "2025年度选课计划"));
        assertEquals("学习中", Screens.text(listed, R.id.iv_study_status));
        // The bought course removed is now among the user's own courses.
        MyCourseActivity own = Robolectric.buildActivity(MyCourseActivity.class).setup().get();
        RecyclerView courses = own.findViewById(R.id.recycler);
        // The removed bought course makes the user's own course list three long, and it is the
        // last row.
        Await.until(() -> Screens.data(courses).size() == 3);
        assertTrue(Screens.shows(Screens.row(courses, 2), "建筑节能设计"));
        // It opens from there, with its lessons.
        Screens.click(Screens.row(courses, 2));
        // The course screen is the activity started from the list; the wait checks both its
        // lessons and the player's URL.
        PlanCourseDetailActivity course = Screens.next(own, PlanCourseDetailActivity.class);
        Await.until(() -> Screens.shows(course.findViewById(R.id.recycler), "墙体保温设计")
                && course.binding.jzVideo.jzDataSource.getCurrentUrl().toString().endsWith("10601.mp4"));
    }

    @Test
    public void helpChoosingPicksCoursesThatMeetThePlan() {
        TestUser.signIn();
        // The plan offers to choose for the user; no free course is required (0 courses, 0-10 hours).
        TestServer.server().store("planDetails").get(2).getAsJsonObject().addProperty("helpChooseClass", 1);
        NewTrainPlanDetailActivity screen = open();
        ActivityNewTrainplanDetailBinding b = Screens.binding(screen);
        Await.until(() -> b.rvXuanCourse.getChildCount() == 2);
        Screens.click(b.rlAiChoseCourse);
        // The automatic pick reaches 8 hours, enough to make activation clickable.
        assertEquals("8", b.tvXuanHour.getText().toString());
        assertTrue(b.tvActivationPlan.isClickable());
    }

    @Test
    public void activateAPlanWhosePickedCoursesAreAllBought() {
        TestUser.signIn();
        // The user bought both picked courses before: they are among the user's own courses.
        for (int id : new int[]{111, 112}) {
            // These records of ids 111 and 112, type 0, make both picked courses count as owned,
            // so the button shows ¥0.00.
            TestServer.server().store("myCourses").add(JsonParser.parseString("{\"userId\": 1, \"id\": " + id + ", \"type\": 0}"));
        }
        NewTrainPlanDetailActivity screen = open(10, 10);
        ActivityNewTrainplanDetailBinding b = Screens.binding(screen);
        Await.until(() -> b.rvXuanCourse.getChildCount() == 3);
        Screens.click(b.rvMustCourse.getChildAt(0).findViewById(R.id.rl_select));
        Screens.click(b.rvXuanCourse.getChildAt(0).findViewById(R.id.rl_select));
        assertEquals("激活  ¥0.00", b.tvActivationPlan.getText().toString());

        Screens.click(b.tvActivationPlan);
        // This plan asks for confirmation before activating, unlike plan 5 above.
        Await.until(() -> Screens.dialogShows("确定激活该计划？"));
        Screens.clickInDialog(R.id.tv_go_next);
        // This path ends on PlanDetailActivity and uses activeTheLearnBySelf rather than
        // chooseClassActive.
        Await.until(() -> PlanDetailActivity.class.getName().equals(Screens.started(screen)));
        assertEquals(10, TestServer.server().requests("plan/app/plan/activeTheLearnBySelf").get(0).data().get("upId").getAsInt());
        assertEquals("111,112", TestServer.server().requests("class/app/classLibrary/addUserPlanClass").get(0).data().get("classIdStr").getAsString());
        // The plan list now holds it, studying.
        View listed = lastPlan(4);
        // It is the user's fourth plan, so lastPlan waits for four rows and returns the last one.
        assertTrue(Screens.shows(listed, "2025年度专业科目"));
        assertEquals("学习中", Screens.text(listed, R.id.iv_study_status));
    }

    @Test
    public void activatingKeepsASavedFreeCourse() {
        TestUser.signIn();
        // The user saved a free course from outside the plan before.
        TestServer.server().store("planClasses").add(JsonParser.parseString("{\"id\": 605, \"userId\": 1, \"upId\": 9, \"classId\": 202,"
                + " \"ctype\": 2, \"classType\": 0, \"classHour\": 6, \"classUnit\": 0, \"is_buy\": 0, \"isPlanClass\": 0}"));
        // The saved entry 605 is outside the plan (isPlanClass 0) and not bought, so the free list
        // shows two rows.
        NewTrainPlanDetailActivity screen = open();
        ActivityNewTrainplanDetailBinding b = Screens.binding(screen);
        Await.until(() -> b.rvFreeCourse.getChildCount() == 2);
        Screens.click(b.rvMustCourse.getChildAt(0).findViewById(R.id.rl_select));
        Screens.click(b.rvXuanCourse.getChildAt(0).findViewById(R.id.rl_select));
        Screens.click(b.rvXuanCourse.getChildAt(1).findViewById(R.id.rl_select));
        Screens.click(b.tvActivationPlan);
        Await.until(() -> PaySuccessActivity.class.getName().equals(Screens.started(screen)));
        // Activation sends no delete request, so the saved free course stays in the plan.
        assertEquals(0, TestServer.server().requests("class/app/classLibrary/delUserPlanClass").size());
    }

    /** The last row of the user's plan list, once it lists this many plans. */
    static View lastPlan(int plans) {
        // A fresh StudyPlanActivity is built so the list is fetched again after the changes.
        StudyPlanActivity screen = Robolectric.buildActivity(StudyPlanActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Waiting on the data size rather than a row avoids reading the list before the new plan
        // arrives.
        Await.until(() -> Screens.data(list).size() == plans);
        return Screens.row(list, plans - 1);
    }

    @Test
    public void serverRefusalsAndUnmetRequirements() {
        TestUser.signIn();
        // A plan that takes no courses from outside it.
        TestServer.server().store("planDetails").get(3).getAsJsonObject().addProperty("useOutSidePlanClass", 0);
        NewTrainPlanDetailActivity screen = open(10, 10);
        ActivityNewTrainplanDetailBinding b = Screens.binding(screen);
        Await.until(() -> b.rvXuanCourse.getChildCount() == 3 && Screens.dialogShows("该计划不能再添加计划外课程"));
        assertFalse(b.tvAddCourse.isClickable());
        Screens.dialog().dismiss();

        // Only the required course: the elective count is below its minimum.
        Screens.click(b.rvMustCourse.getChildAt(0).findViewById(R.id.rl_select));
        // The required course alone leaves the elective count under its minimum, so activation
        // stays disabled.
        assertFalse(b.tvActivationPlan.isClickable());
        Screens.click(b.rvXuanCourse.getChildAt(0).findViewById(R.id.rl_select));
        Screens.click(b.rvXuanCourse.getChildAt(2).findViewById(R.id.rl_select));
        Screens.click(b.tvActivationPlan);
        // A course already in another of the user's plans stops the activation with its name.
        Await.until(() -> "职业道德与素养已在其他计划添加".equals(Screens.toast()));
        assertEquals(10, TestServer.server().requests("plan/app/plan/checkActivePlanClass").get(0).data().get("upId").getAsInt());
        assertEquals(0, TestServer.server().requests("plan/app/plan/getPlanPayType").size());
    }
}
