/*
 * Tests the plan catalogue screen against the test server: listing, filtering and searching plans,
 * joining one and opening its detail, blocking plans when the regional platform reports the user
 * unregistered, and a list request that fails after its screen is gone. Each test signs in and
 * sets the account domain id to 0 before building TrainingPlanActivity, because the screen sends
 * its requests during setup.
 */
package com.alratix.studyplan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.common.session.AccountPrefs;
import com.alratix.stub.server.StubServer;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TrainingPlanJobTest {

    @Test
    public void chooseAPlanFromTheCatalogue() {
        TestUser.signIn();
        AccountPrefs.setAccountDomainId(0);
        // HomeFragment opens it with launchActivity(TrainingPlanActivity.class).
        TrainingPlanActivity screen = Robolectric.buildActivity(TrainingPlanActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view_plan);
        // Four plans must be in the adapter and three rows laid out, since rows 0 to 2 are read
        // below.
        Await.until(() -> Screens.data(list).size() == 4 && list.getChildCount() >= 3);
        JsonObject asked = TestServer.server().requests("plan/app/plan/planList").get(0).data();
        assertEquals(1, asked.get("pageNum").getAsInt());
        // The first list request asks for page 1 with 20 plans to a page.
        assertEquals(20, asked.get("pageSize").getAsInt());
        View first = list.getChildAt(0);
        // The description is assembled from the plan's minimum and maximum counts and hours for
        // each course kind.
        assertEquals("计划要求：1-2门必修课（10-30课时）、1-2门选修课（5-20课时）、0-1门免费课（0-10课时）",
                ((TextView) first.findViewById(R.id.tv_description_content)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv_is_time_out).getVisibility());

        // A plan enrolled collectively by the unit cannot be activated here.
        Screens.click(list.getChildAt(2));
        // A collectively enrolled plan only shows a toast, and nothing is opened.
        assertEquals("集体报名计划不能自行激活", Screens.toast());
        // The not-timed-out filter leaves three plans, and the search then narrows them to two.
        Screens.click(screen.findViewById(R.id.no_time_out_plan));
        Await.until(() -> Screens.data(list).size() == 3);
        EditText search = screen.findViewById(R.id.ed_search);
        search.setText("专业");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Await.until(() -> Screens.data(list).size() == 2 && list.getChildCount() >= 2);

        // The user's plan of the catalogue plan, joined but not activated, opens for its courses.
        Screens.click(list.getChildAt(1));
        Intent opened = Screens.untilStarted(screen);
        assertEquals(NewTrainPlanDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The joined plan opens with the same id, 10, as both PlanId and userPlanId.
        assertEquals(10, opened.getIntExtra("PlanId", 0));
        assertEquals(10, opened.getIntExtra("userPlanId", 0));
        JsonObject joined = TestServer.server().requests("plan/app/plan/addUserPlan").get(0).data();
        assertEquals(10, joined.get("planId").getAsInt());
        assertEquals(2, joined.get("prId").getAsInt());
        // The class cleanup request comes after the screen has opened, so it is awaited and not
        // read at once.
        Await.until(() -> TestServer.server().requests("plan/app/plan/deleteUserClassForWebSite").size() == 1);
        assertEquals(10, TestServer.server().requests("plan/app/plan/deleteUserClassForWebSite").get(0).data().get("planId").getAsInt());
    }

    @Test
    public void notRegisteredOnTheRegionalPlatformBlocksPlans() {
        TestUser.signIn();
        AccountPrefs.setAccountDomainId(0);
        TestServer.server().answer("app/api/resource/app/website/user-xinjiang-website-details",
                "{\"message\":{\"errcode\":200,\"errinfo\":\"成功\"},\"data\":{\"auditStatus\":-1,\"wid\":0}}");
        TrainingPlanActivity screen = Robolectric.buildActivity(TrainingPlanActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view_plan);
        Await.until(() -> Screens.data(list).size() == 4 && Screens.dialogShows("未在\"新疆信息管理平台\"注册或者报名"));
        Screens.dialog().dismiss();
        Screens.click(list.getChildAt(0));
        assertTrue(Screens.dialogShows("未在\"新疆信息管理平台\"注册或者报名"));
        assertEquals(0, TestServer.server().requests("plan/app/plan/addUserPlan").size());
        assertNull(Screens.started(screen));
    }

    @Test
    public void thePlanListFailingAfterTheUserLeftIsNoCrash() {
        TestUser.signIn();
        AccountPrefs.setAccountDomainId(0);
        CountDownLatch left = new CountDownLatch(1);
        // Every planList request blocks on the latch for up to ten seconds and then answers with a
        // 500 envelope. Once the latch is released, later requests answer straight away.
        TestServer.server().route("app/api/plan/app/plan/planList", (request, srv) -> {
            try {
                left.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return StubServer.envelope(500, "服务繁忙", null);
        });
        // What a callback throws goes to the thread's handler, which ends the app on a device.
        List<Throwable> crashes = new ArrayList<>();
        // Errors that reach RxJava's global handler are collected, not thrown. The finally block
        // restores the default handler so other tests are unaffected.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // The list fails only once the user has backed out of the catalogue, and opened it again.
            Robolectric.buildActivity(TrainingPlanActivity.class).setup().pause().stop().destroy();
            left.countDown();
            // A second screen sends the second planList request. Its failure must still show the
            // busy toast.
            Robolectric.buildActivity(TrainingPlanActivity.class).setup();
            Await.until(() -> TestServer.server().requests("plan/app/plan/planList").size() == 2
                    && "服务繁忙".equals(Screens.toast()));
            // Comparing with an empty list prints any collected throwables if the check fails.
            assertEquals(new ArrayList<>(), crashes);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }
}
