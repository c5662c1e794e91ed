/*
 * Drives the watch screen for a course bought outside any plan, from opening a history entry to
 * reporting watch time, against the test server. The intent carries the course id and the history
 * id. The test then checks that the screen requested the history details and the button state,
 * bound the list, and queued the last watched ware in the player. It also checks that tapping a
 * row switches wares and that play and pause each send a report. Each step waits with Await,
 * because loading finishes after the call that starts it returns.
 */
package com.alratix.studyhistory.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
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
public class CourseWatchDetailJobTest {

    @Test
    public void resumeASelfBoughtCourse() throws Exception {
        TestUser.signInOnWifi();
        // As HistoryListActivity opens a course bought outside a plan.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseWatchDetailActivity.class)
                .putExtra("cid", 101).putExtra("historyId", 11);
        CourseWatchDetailActivity screen = Robolectric.buildActivity(CourseWatchDetailActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        Await.until(() -> Screens.shows(list, "荷载与作用"));
        // The history id extra is sent as the id of the detail request, and the ids of the
        // course's wares are sent as ucids.
        assertEquals(11, TestServer.server().requests("class/app/history/watchHistoryInfoList").get(0).data().get("id").getAsInt());
        assertEquals("[501]", TestServer.server().requests("class/app/history/watchHistoryInfoButtonParam").get(0).data().get("ucids").toString());
        assertTrue(Screens.shows(list, "建筑结构设计规范解读"));
        assertEquals("可评价", screen.binding.firstText.getText().toString());
        // The ware the user stopped at is set up in the player.
        assertEquals("http://127.0.0.1/v/7002.mp4", screen.binding.jzVideo.jzDataSource.getCurrentUrl().toString());

        Screens.click(Screens.row(list, "概述"));
        Await.until(() -> screen.binding.jzVideo.jzDataSource.getCurrentUrl().toString().endsWith("7001.mp4"));
        assertEquals(View.VISIBLE, screen.binding.jzVideo.getVisibility());

        // Playing reports the watch time over socket.io.
        JsonArray reports = TestServer.server().store("lookTime");
        // The player's state hooks are called in the order a real start takes, preparing before
        // playing, and the start report follows from them.
        screen.binding.jzVideo.onStatePreparing();
        screen.binding.jzVideo.onStatePlaying();
        Await.until(() -> reports.size() == 1);
        JsonObject start = reports.get(0).getAsJsonObject().getAsJsonObject("data");
        // Type 1 marks the start report; upid is 0 because this course belongs to no user plan,
        // while the plan course test expects 7.
        assertEquals(1, start.get("type").getAsInt());
        assertEquals(7001, start.get("csid").getAsInt());
        assertEquals(0, start.get("upid").getAsInt());
        screen.binding.jzVideo.onStatePause();
        Await.until(() -> reports.size() == 2);
        // Pausing appends a second report, of type 2.
        assertEquals(2, reports.get(1).getAsJsonObject().getAsJsonObject("data").get("type").getAsInt());
    }
}
