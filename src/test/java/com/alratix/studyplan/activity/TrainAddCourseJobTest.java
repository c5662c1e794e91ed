/*
 * Tests the screen that adds catalogue courses to a new training plan. Each test opens the plan
 * through NewTrainPlanDetailJobTest.open(), clicks its add button, takes the intent the plan
 * started for a result and builds TrainAddCourseActivity from it. The tests then drive the
 * professional fragment (zyFragment) or the public one (gxFragment): search, the label and
 * learn-time filters, picking rows, the pick totals, and the add request. Every search or filter
 * change sends another userPlanAddClassList request, so the tests index those requests by order.
 * That same intent is used again to hand the result back, which makes the plan reload its course
 * lists.
 */
package com.alratix.studyplan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.common.session.AccountPrefs;
import com.alratix.databinding.ActivityNewTrainplanDetailBinding;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrainAddCourseJobTest {

    @Test
    public void searchPickAndAddCatalogueCoursesToThePlan() {
        TestUser.signIn();
        // This account info has no user id, unlike the plan detail tests, and only the province
        // and industry are set.
        AccountPrefs.setAccountInfo("{\"data\":{\"unitProvince\":14,\"user\":{\"sindustryId\":3}}}");
        NewTrainPlanDetailActivity plan = NewTrainPlanDetailJobTest.open();
        ActivityNewTrainplanDetailBinding pb = Screens.binding(plan);
        // The plan's elective list must finish loading before the add button is pressed.
        Await.until(() -> pb.rvXuanCourse.getChildCount() == 2);
        Screens.click(pb.tvAddCourse);
        // The add button starts the screen for a result. This intent is kept so the result can
        // later be delivered back against the same request.
        Intent opened = shadowOf(plan).getNextStartedActivityForResult().intent;
        TrainAddCourseActivity screen = org.robolectric.Robolectric.buildActivity(TrainAddCourseActivity.class, opened).setup().get();
        View page = screen.zyFragment.getView();
        RecyclerView list = page.findViewById(R.id.course_list);
        // The catalogue's professional courses outside the plan, ten a page.
        Await.until(() -> Screens.data(list).size() == 10);
        // The first page request names the plan (planId 5) and asks for page 1.
        JsonObject asked = TestServer.server().requests("class/app/classLibrary/userPlanAddClassList").get(0).data();
        assertEquals(5, asked.get("planId").getAsInt());
        assertEquals(1, asked.get("pageNum").getAsInt());

        EditText search = screen.findViewById(R.id.ed_search);
        search.setText("工程");
        // The old list object is held so the wait below can tell a replaced answer from the first
        // page. Otherwise an early size match could pass before the search answer arrives.
        List<?> unsearched = Screens.data(list);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // each answer replaces the rows
        Await.until(() -> Screens.data(list) != unsearched && Screens.data(list).size() == 5);
        // Request 1 is the search, carrying the typed text.
        assertEquals("工程", TestServer.server().requests("class/app/classLibrary/userPlanAddClassList").get(1).data().get("search").getAsString());

        // The label filter: pick 建筑工程 and confirm; page 1 comes again, filtered.
        Screens.click(page.findViewById(R.id.row4));
        // The label popup is filled from a request, so both the window and its two label rows are
        // awaited.
        Await.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView labels = picker.findViewById(R.id.recyclerview);
        Await.until(() -> labels.getChildCount() == 2);
        Screens.click(labels.getChildAt(0));
        List<?> unfiltered = Screens.data(list);
        Screens.click(picker.findViewById(R.id.search_tv));
        // The identity check waits for the filtered answer, and then for three laid-out rows.
        Await.until(() -> Screens.data(list) != unfiltered && list.getChildCount() == 3);
        assertEquals("市政工程施工技术", Screens.text(list.getChildAt(0), R.id.tv_course_title));
        // The first label is sent as classFyStr "11".
        assertEquals("11", TestServer.server().requests("class/app/classLibrary/userPlanAddClassList").get(2).data().get("classFyStr").getAsString());

        Screens.click(page.findViewById(R.id.tv_addcourse));
        // Adding with nothing picked only shows a toast, and no add request is sent.
        assertEquals("请选择要添加的课程", Screens.toast());
        Screens.click(list.getChildAt(1));
        Screens.click(list.getChildAt(2));
        // Picking rows 1 and 2 gives a count of 2 in text6, with totals of 14.0 in text5 and 70.0
        // in text9.
        assertEquals("2", Screens.text(page, R.id.text6));
        assertEquals("14.0", Screens.text(page, R.id.text5));
        assertEquals("70.0", Screens.text(page, R.id.text9));
        // The plan takes two more electives at most.
        Screens.click(list.getChildAt(0));
        // The plan allows two more courses, so a third pick is refused with this dialog. The
        // dialog is dismissed so that the next click reaches the page.
        assertTrue(Screens.dialogShows("最多还能添加2门课程"));
        Screens.dialog().dismiss();

        Screens.click(page.findViewById(R.id.tv_addcourse));
        Await.until(() -> TestServer.server().requests("class/app/classLibrary/addUserPlanClass").size() == 1);
        JsonObject added = TestServer.server().requests("class/app/classLibrary/addUserPlanClass").get(0).data();
        assertEquals(9, added.get("upId").getAsInt());
        // Picked ids are joined with commas in pick order, and typeStr carries one 0 per course.
        assertEquals("121,123", added.get("classIdStr").getAsString());
        assertEquals("0,0", added.get("typeStr").getAsString());
        Await.until(() -> "课程添加成功".equals(Screens.toast()));
        // The screen finishes after a short delay following the success toast, so 600 ms of
        // main-looper time are run before checking.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // Back on the plan, the course lists are loaded again.
        shadowOf(plan).receiveResult(opened, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        // The plan's course list request count rises from 1 to 2 once the result is received.
        Await.until(() -> TestServer.server().requests("plan/app/plan/planClassList").size() == 2);
    }

    @Test
    public void labelWithoutSubLabelsIsAFilterOfItsOwn() {
        View page = openAddScreen().zyFragment.getView();

        // 市政工程 has no sub-labels: picking it is a whole choice, and confirming filters by it.
        Screens.click(page.findViewById(R.id.row4));
        Await.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView labels = picker.findViewById(R.id.recyclerview);
        Await.until(() -> labels.getChildCount() == 2);
        // Row 1 is the label without sub-labels. Confirming it sends classFyStr "12" in request 1.
        Screens.click(labels.getChildAt(1));
        Screens.click(picker.findViewById(R.id.search_tv));
        Await.until(() -> TestServer.server().requests("class/app/classLibrary/userPlanAddClassList").size() == 2);
        assertEquals("12", TestServer.server().requests("class/app/classLibrary/userPlanAddClassList").get(1).data().get("classFyStr").getAsString());
    }

    /** The plan's add screen as its add button opens it, with the professional courses loaded. */
    private static TrainAddCourseActivity openAddScreen() {
        // Repeats the first test's way in and returns only once the first page of ten rows has
        // loaded, so each caller's next request is at index 1.
        TestUser.signIn();
        AccountPrefs.setAccountInfo("{\"data\":{\"unitProvince\":14,\"user\":{\"sindustryId\":3}}}");
        NewTrainPlanDetailActivity plan = NewTrainPlanDetailJobTest.open();
        ActivityNewTrainplanDetailBinding pb = Screens.binding(plan);
        Await.until(() -> pb.rvXuanCourse.getChildCount() == 2);
        Screens.click(pb.tvAddCourse);
        Intent opened = shadowOf(plan).getNextStartedActivityForResult().intent;
        TrainAddCourseActivity screen = org.robolectric.Robolectric.buildActivity(TrainAddCourseActivity.class, opened).setup().get();
        Await.until(() -> Screens.data(screen.zyFragment.getView().findViewById(R.id.course_list)).size() == 10);
        return screen;
    }

    @Test
    public void theLastLearnTimeBandTakesEverythingFrom20() {
        View page = openAddScreen().zyFragment.getView();
        Screens.click(page.findViewById(R.id.row7));
        // The learn-time popup is read right after the click, without waiting for any request.
        View band = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.click(band.findViewById(R.id.rb_price_more));
        Screens.click(band.findViewById(R.id.tv_search));
        Await.until(() -> TestServer.server().requests("class/app/classLibrary/userPlanAddClassList").size() == 2);
        JsonObject asked = TestServer.server().requests("class/app/classLibrary/userPlanAddClassList").get(1).data();
        // The last band sends a begin of 20 with an end of 0.
        assertEquals(20, asked.get("learnTimeBegin").getAsInt());
        assertEquals(0, asked.get("learnTimeEnd").getAsInt());
    }

    @Test
    public void cancelOnceClearsThePickedCoursesAndTheirTotals() {
        TrainAddCourseActivity screen = openAddScreen();
        // The public courses' tab.
        Screens.click(screen.findViewById(R.id.zyclass_radio));
        // The public tab has its own fragment and its own list, totals and buttons.
        View page = screen.gxFragment.getView();
        RecyclerView list = page.findViewById(R.id.course_list);
        Await.until(() -> Screens.data(list).size() == 2 && list.getChildCount() >= 2);
        Screens.click(list.getChildAt(0));
        Screens.click(list.getChildAt(1));
        // The two public rows picked here total 8.0.
        assertEquals("8.0", Screens.text(page, R.id.text5));
        // Cancel clears the picks and resets the count to 0 and both totals to 0.0.
        Screens.click(page.findViewById(R.id.tv_cancle));
        assertEquals("0", Screens.text(page, R.id.text6));
        assertEquals("0.0", Screens.text(page, R.id.text5));
        assertEquals("0.0", Screens.text(page, R.id.text9));
        // A new pick counts from nothing.
        Screens.click(list.getChildAt(1));
        assertEquals("1", Screens.text(page, R.id.text6));
        assertEquals("2.0", Screens.text(page, R.id.text5));
    }
}
