/*
 * Tests adding courses to a user plan from the screen's two pages. One page lists the user's
 * bought courses that can join the plan, and the other lists the plan's pool of courses to buy.
 * open() builds AddCourseActivity with the plan detail screen's extras, where canAddCount caps how
 * many courses can be picked. The test class subscribes itself on EventBus and collects
 * CommentEvent types, so a test can check that adding sent the success event. Requests are read
 * back from the server, and buying a course the user already owns asks for confirmation before the
 * order screen.
 */
package com.alratix.studyplan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.common.session.AccountPrefs;
import com.alratix.event.CommentEvent;
import com.alratix.shopping.activity.ShoppingOrderActivity;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddCourseJobTest {

    /**
     * Filled by on() as events are delivered; only the first test registers, so the list stays
     * empty in the others.
     */
    final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void on(CommentEvent event) {
        // Only the event's type is kept, which is all the assertions need.
        events.add(event.getType());
    }

    /** With the extras PlanDetailActivity's AddCourseNavCallback puts (a type 1 plan that may add bought courses). */
    private static AddCourseActivity open(int canAddCount) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCourseActivity.class)
                .putExtra("planId", 3).putExtra("planClassType", 0).putExtra("userPlanId", 7).putExtra("studyScore", 0)
                .putExtra("haveCertificate", false).putExtra("activeType", 0).putExtra("priceType", 1)
                .putExtra("canAddCount", canAddCount).putExtra("useOutSidePlanClass", 1).putExtra("maxClassHour", 0d)
                .putExtra("lzIndustryId", 0).putExtra("industryOtherIds", new ArrayList<Integer>());
        return Robolectric.buildActivity(AddCourseActivity.class, intent).setup().get();
    }

    @Test
    public void addABoughtCourseToThePlan() {
        TestUser.signIn();
        // Adds a bought course of type 0 for user 1; the list expects two rows after the filtering
        // described in the comment below.
        TestServer.server().store("myCourses").add(JsonParser.parseString("{\"userId\": 1, \"id\": 122, \"type\": 0}"));
        // Registering before open() lets an event sent while the screen runs reach on();
        // unregistering at the end keeps this instance off the bus for other tests.
        EventBus.getDefault().register(this);
        AddCourseActivity screen = open(1);
        View page = screen.addCourseFragment.getView();
        RecyclerView list = page.findViewById(R.id.rb_add_course);
        // The user's bought courses of the plan's class type that no plan of the user holds.
        Await.until(() -> Screens.data(list).size() == 2 && list.getChildCount() >= 2);
        JsonObject asked = TestServer.server().requests("class/app/classLibrary/findUserPaidClass").get(0).data();
        assertEquals(3, asked.get("planId").getAsInt());
        // The first request asks for page 1 of plan 3.
        assertEquals(1, asked.get("pageNum").getAsInt());

        Screens.click(page.findViewById(R.id.tv_sure_add));
        // Confirming with nothing picked only shows a toast.
        assertEquals("请选择课程", Screens.toast());
        Screens.click(list.getChildAt(0));
        // The confirm button counts the picks, so one pick shows 1.
        assertEquals("确定（1）", ((android.widget.TextView) page.findViewById(R.id.tv_sure_add)).getText().toString());
        // One more than the plan still takes is refused.
        Screens.click(list.getChildAt(1));
        // With canAddCount at 1, a second pick is refused with a dialog and is not counted.
        assertTrue(Screens.dialogShows("最多还能添加1门课程"));
        Screens.dialog().dismiss();

        Screens.click(page.findViewById(R.id.tv_sure_add));
        Await.until(screen::isFinishing);
        JsonObject added = TestServer.server().requests("class/app/classLibrary/addUserPlanClass").get(0).data();
        assertEquals(7, added.get("upId").getAsInt());
        // classIdStr lists each picked id followed by a comma, so course 102 alone gives "102,";
        // upId is the user plan id 7.
        assertEquals("102,", added.get("classIdStr").getAsString());
        assertTrue(events.contains(CommentEvent.ADD_COURSE_SUCCESS_EVENT));
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void buyCoursesFromThePlanPool() {
        TestUser.signIn();
        AddCourseActivity screen = open(2);
        View page = screen.planUnAddFragment.getView();
        RecyclerView list = page.findViewById(R.id.rb_add_course);
        Await.until(() -> list.getChildCount() == 2);
        assertEquals(7, TestServer.server().requests("plan/app/plan/planUnAddClassList").get(0).data().get("userPlanId").getAsInt());
        Screens.click(list.getChildAt(1));
        // Picking the pool course shows its hours as 6.0.
        assertEquals("6.0", ((android.widget.TextView) page.findViewById(R.id.tv_select_class_hour)).getText().toString());
        Screens.click(page.findViewById(R.id.tv_pay_plan));
        Await.until(() -> TestServer.server().requests("class/app/classLibrary/checkClassIsBuy").size() == 1);
        // The buy check sends the picked ids as an array before any order starts.
        assertEquals("[103]", TestServer.server().requests("class/app/classLibrary/checkClassIsBuy").get(0).data().get("classIds").toString());
        // It is among the user's own courses already: asked before buying it again.
        Await.until(() -> Screens.dialogShows("您所选的课程内包含已购课"));
        Screens.clickInDialog(R.id.dialog_sure);
        // the order screen settles it
        Intent order = Screens.untilStarted(screen);
        assertEquals(ShoppingOrderActivity.class.getName(), order.getComponent().getClassName());
        ShoppingOrderActivity confirm = Robolectric.buildActivity(ShoppingOrderActivity.class, order).setup().get();
        // The order holds the single picked course.
        Await.until(() -> Screens.shows(confirm, "共1件商品") && Screens.shows(confirm, "建设法规与案例"));
    }

    @Test
    public void aNewUserHasBoughtNoneOfThePlanCourses() {
        TestUser.signIn();
        // A new user with its own token, who owns none of the pool courses.
        TestServer.server().store("users").add(JsonParser.parseString("{\"id\": 2, \"username\": \"李四\", \"token\": \"other-token\"}"));
        AccountPrefs.setAccountToken("other-token");
        AddCourseActivity screen = open(2);
        RecyclerView list = screen.planUnAddFragment.getView().findViewById(R.id.rb_add_course);
        // All four pool courses are listed for this user.
        Await.until(() -> Screens.data(list).size() == 4 && list.getChildCount() == 4);
        // 工程项目管理实务 is the sample user's, not this user's: paid for without asking.
        Screens.click(Screens.row(list, "工程项目管理实务"));
        // Nothing this user owns is among the picks, so no dialog appears and the order screen
        // starts directly.
        Screens.click(screen.planUnAddFragment.getView().findViewById(R.id.tv_pay_plan));
        assertEquals(ShoppingOrderActivity.class.getName(), Screens.untilStarted(screen).getComponent().getClassName());
    }
}
