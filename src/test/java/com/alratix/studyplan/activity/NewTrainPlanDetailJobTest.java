package com.alratix.studyplan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alratix.R;
import com.alratix.databinding.ActivityNewTrainplanDetailBinding;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewTrainPlanDetailJobTest {

    /** As StudyPlanActivity opens a plan waiting for its courses (activity_status 5). */
    static NewTrainPlanDetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewTrainPlanDetailActivity.class)
                .putExtra("PlanId", 3).putExtra("userPlanId", 7).putExtra("prid", 2);
        return Robolectric.buildActivity(NewTrainPlanDetailActivity.class, intent).setup().get();
    }

    @Test
    public void pickCoursesRemoveABoughtOneAndActivate() {
        TestUser.signIn();
        NewTrainPlanDetailActivity screen = open();
        ActivityNewTrainplanDetailBinding b = Screens.binding(screen);
        Await.until(() -> b.rvXuanCourse.getChildCount() == 2);
        assertEquals("2024年度专业技术人员继续教育", b.tvPlanName.getText().toString());
        assertEquals(1, b.rvMustCourse.getChildCount());
        assertEquals(1, b.rvFreeCourse.getChildCount());
        assertEquals("(1-2门  10-30学时)", b.tvMustConfig.getText().toString());
        assertFalse(b.tvActivationPlan.isClickable());

        Screens.click(b.rvMustCourse.getChildAt(0).findViewById(R.id.rl_select));
        Screens.click(b.rvXuanCourse.getChildAt(0).findViewById(R.id.rl_select));
        Screens.click(b.rvXuanCourse.getChildAt(1).findViewById(R.id.rl_select));
        // The bought elective adds no price: 30 + 45.5.
        assertEquals("激活  ¥75.50", b.tvActivationPlan.getText().toString());
        assertEquals("14", b.tvXuanHour.getText().toString());
        assertTrue(b.tvActivationPlan.isClickable());

        // Removing the bought elective asks first, then it stays in the plan as not bought.
        Screens.click(b.rvXuanCourse.getChildAt(0).findViewById(R.id.iv_del_course));
        Await.until(() -> Screens.dialogShows("您在自购课中已有此课程"));
        Screens.clickInDialog(R.id.dialog_sure);
        Await.until(() -> TestServer.server().requests("class/app/classLibrary/delUserPlanClass").size() == 1);
        Await.until(() -> "6".equals(b.tvXuanHour.getText().toString()));
        assertEquals("502", TestServer.server().requests("class/app/classLibrary/delUserPlanClass").get(0).data().get("userClassIdStr").getAsString());
        assertEquals("激活  ¥75.50", b.tvActivationPlan.getText().toString());
        assertEquals(View.VISIBLE, b.rvXuanCourse.getChildAt(0).findViewById(R.id.tv_price).getVisibility());

        Screens.click(b.tvActivationPlan);
        Await.until(() -> TestServer.server().requests("plan/app/plan/getPlanPayType").size() == 1);
        JsonObject added = TestServer.server().requests("class/app/classLibrary/addUserPlanClass").get(0).data();
        assertEquals(7, added.get("upId").getAsInt());
        assertEquals("101,103", added.get("classIdStr").getAsString());
        assertEquals("0,0", added.get("typeStr").getAsString());
        assertEquals(7, TestServer.server().requests("plan/app/plan/checkActivePlanClass").get(0).data().get("upId").getAsInt());
        // Pay type 3 (online, card and collective) lets the user choose how to pay.
        Await.until(() -> PaymentMethodActivity.class.getName().equals(Screens.started(screen)));
    }

    @Test
    public void serverRefusalsAndUnmetRequirements() {
        TestUser.signIn();
        TestServer.server().answer("app/api/class/app/classLibrary/checkGxPlanCanActive",
                "{\"message\":{\"errcode\":3413,\"errinfo\":\"该计划不能再添加计划外课程\"}}");
        TestServer.server().answer("app/api/plan/app/plan/checkActivePlanClass",
                "{\"message\":{\"errcode\":200,\"errinfo\":\"成功\"},\"data\":103}");
        NewTrainPlanDetailActivity screen = open();
        ActivityNewTrainplanDetailBinding b = Screens.binding(screen);
        Await.until(() -> b.rvXuanCourse.getChildCount() == 2 && Screens.dialogShows("该计划不能再添加计划外课程"));
        assertFalse(b.tvAddCourse.isClickable());
        Screens.dialog().dismiss();

        // Only the required course: the elective count is below its minimum.
        Screens.click(b.rvMustCourse.getChildAt(0).findViewById(R.id.rl_select));
        assertFalse(b.tvActivationPlan.isClickable());
        Screens.click(b.rvXuanCourse.getChildAt(1).findViewById(R.id.rl_select));
        Screens.click(b.tvActivationPlan);
        // A course already in another plan stops the activation with its name.
        Await.until(() -> "建设法规与案例已在其他计划添加".equals(Screens.toast()));
        assertEquals(0, TestServer.server().requests("plan/app/plan/getPlanPayType").size());
    }
}
