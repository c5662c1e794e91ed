/*
 * Covers the plan course watch detail screen. The tests check resuming where the user stopped, the
 * plan header, the state of the exam button, switching to the plan's other course, falling back to
 * an m3u8 source when no mp4 is given, and opening a course exam. open() signs in on wifi and
 * builds the screen with the extras the history list passes. Any change to the server's store or
 * answers therefore has to be made before open() is called. Requests are read back from TestServer
 * to check what the screen sent.
 */
package com.alratix.studyhistory.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.card.activity.TestH5Activity;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class PlanCourseWatchHistoryDetailJobTest {

    /** With the extras HistoryListActivity.showPlanRuler puts for the plan course of the history list. */
    static PlanCourseWatchHistoryDetailActivity open() {
        TestUser.signInOnWifi();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanCourseWatchHistoryDetailActivity.class)
                .putExtra("historyId", 12).putExtra("planId", 3).putExtra("userPlanId", 7).putExtra("courseId", 102)
                .putExtra("courseCsid", 1011).putExtra("planName", "2024年度专业技术人员继续教育").putExtra("popQuestion", 0)
                .putExtra("fastPlay", 1).putExtra("isAnHuiPlan", 0).putExtra("falseLearning", 1);
        return Robolectric.buildActivity(PlanCourseWatchHistoryDetailActivity.class, intent).setup().get();
    }

    @Test
    public void resumeAPlanCourseAndSwitchCourses() throws Exception {
        PlanCourseWatchHistoryDetailActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Waiting for 25% as well makes sure the progress, which loads separately, has been bound.
        Await.until(() -> Screens.shows(list, "项目管理概论") && Screens.shows(list, "25%"));
        assertTrue(Screens.shows(list, "2024年度专业技术人员继续教育"));
        assertTrue(Screens.shows(list, "共2个课程"));
        // The ids of both plan courses go out together as ucids.
        assertEquals("[501,502]", TestServer.server().requests("class/app/history/watchHistoryInfoButtonParam").get(0).data().get("ucids").toString());
        // The exam check for upid 7 has to answer before the button shows; the seeded plan cannot
        // take its exam yet, so the button stays disabled.
        Await.until(() -> screen.binding.actionText.getVisibility() == View.VISIBLE && !screen.binding.actionText.isEnabled());
        assertEquals(7, TestServer.server().requests("plan/app/plan/checkThisPlanCanExam").get(0).data().get("upid").getAsInt());
        // The plan exam shows, but cannot be taken yet.
        assertEquals(View.VISIBLE, screen.binding.actionText.getVisibility());
        assertFalse(screen.binding.actionText.isEnabled());
        assertEquals("http://127.0.0.1/v/8001.mp4", screen.binding.jzVideo.jzDataSource.getCurrentUrl().toString());

        // The plan's other course, picked from the course strip, plays where the user stopped.
        RecyclerView courses = list.findViewById(R.id.rv_course);
        // The course strip is a nested RecyclerView inside the list, and the row is found by its
        // title.
        View other = Screens.row(courses, "建筑结构设计规范解读");
        Screens.click(other);
        Await.until(() -> screen.binding.jzVideo.jzDataSource.getCurrentUrl().toString().endsWith("7002.mp4"));
        assertTrue(Screens.shows(list, "荷载与作用"));
        // The picked course's row now shows the studying tag.
        assertEquals(View.VISIBLE, other.findViewById(R.id.tv_studying).getVisibility());

        // Playing reports the plan's watch time over socket.io.
        JsonArray reports = TestServer.server().store("lookTime");
        screen.binding.jzVideo.onStatePreparing();
        screen.binding.jzVideo.onStatePlaying();
        Await.until(() -> reports.size() == 1);
        JsonObject start = reports.get(0).getAsJsonObject().getAsJsonObject("data");
        assertEquals(1, start.get("type").getAsInt());
        assertEquals(7002, start.get("csid").getAsInt());
        // upid is the user plan id 7, so the report counts toward the plan; the csid is the ware
        // of the newly picked course.
        assertEquals(7, start.get("upid").getAsInt());
    }

    @Test
    public void resumeAWareServedAsM3u8Only() {
        // The first ware of the second watch course is the one the screen resumes; removing its
        // mp4 url leaves only the m3u8 url for the player.
        JsonObject ware = TestServer.server().store("watchCourses").get(1).getAsJsonObject().getAsJsonArray("coursewareList")
                .get(0).getAsJsonObject().getAsJsonArray("wareList").get(0).getAsJsonObject();
        ware.remove("mp4Url");
        ware.addProperty("m3u8Url", "http://127.0.0.1/v/8001.m3u8");
        PlanCourseWatchHistoryDetailActivity screen = open();
        Await.until(() -> Screens.shows(screen.findViewById(R.id.recycler), "项目管理概论"));
        assertEquals("http://127.0.0.1/v/8001.m3u8", screen.binding.jzVideo.jzDataSource.getCurrentUrl().toString());
    }

    @Test
    public void theCourseExamOpensWhenTheCaptureRulesDidNotCome() {
        // 工程项目管理实务 is watched through and has an exam; the capture rules request fails.
        JsonObject course = TestServer.server().store("watchCourses").get(1).getAsJsonObject();
        // isExamine 1 turns on the course exam, and a lookTime of 2400 makes the course count as
        // watched through, shown as 100%.
        course.addProperty("isExamine", 1);
        course.addProperty("lookTime", 2400);
        // A 500 with an empty body makes the capture rules request fail; the exam must still open.
        TestServer.server().answer("app/api/user/app/user/capturePicturesInfo", 500, "");
        PlanCourseWatchHistoryDetailActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler);
        Await.until(() -> Screens.shows(list, "100%"));
        Screens.click(list.findViewById(R.id.tv_course_exam));
        // The course exam opens in the H5 screen.
        assertEquals(TestH5Activity.class.getName(), Screens.untilStarted(screen).getComponent().getClassName());
    }
}
