/*
 * Builds TrainPlanDetailActivity and AddCourseListActivity straight from hand-made intents and
 * checks the add requests they send. The first test picks a course on the plan detail and goes on
 * to payment. The second adds a bought course, then reopens the list on its plan tab.
 */
package com.alratix.studyplan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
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
import org.robolectric.annotation.Config;

/** The two screens nothing opens any more, started by their intents. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class UnreachableScreensTest {

    @Test
    public void oldPlanDetailPicksCoursesAndGoesToPayment() {
        TestUser.signIn();
        // The catalogue item it was opened with (a self-chosen plan).
        String plan = "{\"planId\":5,\"prId\":2,\"planName\":\"2025年度选课计划\",\"type\":1,\"cType\":0,"
                + "\"studyScore\":0,\"configure\":\"1;2;10;30;0;1;2;5;20;0;0;1;0;10\",\"start\":\"2024-01-01\","
                + "\"end\":\"2030-12-31\",\"sysTime\":1718000000000,\"isStrict\":0}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainPlanDetailActivity.class)
                .putExtra("PlanId", 5).putExtra("userPlanId", 9).putExtra("data", plan);
        TrainPlanDetailActivity screen = Robolectric.buildActivity(TrainPlanDetailActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Eight laid-out rows are enough for the section headers and the course clicked below. The
        // tall screen in @Config keeps them on screen.
        Await.until(() -> list.getChildCount() >= 8);
        assertTrue(Screens.shows(list, "必修课"));
        assertTrue(Screens.shows(list, "免费课"));

        Screens.click(Screens.row(list, "装配式建筑施工技术"));
        Screens.click(screen.findViewById(R.id.tv_again_buy2));
        assertTrue(Screens.dialogShows("确定选中课程为计划学习课程进行支付吗？"));
        Screens.clickInDialog(R.id.tv_go_next);
        // The add request is awaited through the payment screen starting, and it is sent with the
        // userPlanId extra, 9, as upId.
        Await.until(() -> PaymentActivationActivity.class.getName().equals(Screens.started(screen)));
        JsonObject added = TestServer.server().requests("class/app/classLibrary/addUserPlanClass").get(0).data();
        assertEquals(9, added.get("upId").getAsInt());
        assertEquals("108,105", added.get("classIdStr").getAsString());
    }

    @Test
    public void oldAddCourseListAddsABoughtCourse() {
        TestUser.signIn();
        // Course 111 is stored as bought by user 1 before the screen opens, so it appears in the
        // list.
        TestServer.server().store("myCourses").add(JsonParser.parseString("{\"userId\": 1, \"id\": 111, \"type\": 0}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCourseListActivity.class)
                .putExtra("planId", 3).putExtra("planClassType", 0).putExtra("activeType", 1).putExtra("userPlanId", 7)
                .putExtra("studyScore", 0).putExtra("priceType", 1).putExtra("canAddCount", 2)
                .putExtra("haveCertificate", false);
        AddCourseListActivity screen = Robolectric.buildActivity(AddCourseListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        Await.until(() -> list.getChildCount() >= 2);
        Screens.click(list.getChildAt(1));
        Screens.click(screen.findViewById(R.id.tv_sure_add));
        Await.until(screen::isFinishing);
        JsonObject added = TestServer.server().requests("class/app/classLibrary/addUserPlanClass").get(0).data();
        // This screen ends every id with a comma, so a single course is sent as "111,".
        assertEquals("111,", added.get("classIdStr").getAsString());

        // The plan tab lists the plan's courses not added yet, to be bought.
        AddCourseListActivity again = Robolectric.buildActivity(AddCourseListActivity.class, intent).setup().get();
        Screens.click(again.findViewById(R.id.rb_plan_course));
        Await.until(() -> TestServer.server().requests("plan/app/plan/planUnAddClassList").size() == 1);
        assertEquals("去支付", ((android.widget.TextView) again.findViewById(R.id.tv_sure_add)).getText().toString());
    }
}
