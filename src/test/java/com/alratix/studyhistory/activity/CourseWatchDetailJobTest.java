package com.alratix.studyhistory.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.common.session.AccountPrefs;
import com.alratix.login.Screens;
import com.alratix.studyplan.WatchTimeRelay;
import com.alratix.testutil.Await;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class CourseWatchDetailJobTest {

    static void onWifi() {
        TestUser.signIn();
        AccountPrefs.setAccountDomainId(0);
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void resumeASelfBoughtCourse() throws Exception {
        onWifi();
        // As HistoryListActivity opens a course bought outside a plan.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseWatchDetailActivity.class)
                .putExtra("cid", 101).putExtra("historyId", 11);
        CourseWatchDetailActivity screen = Robolectric.buildActivity(CourseWatchDetailActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        Await.until(() -> Screens.shows(list, "荷载与作用"));
        assertEquals(11, TestServer.server().requests("class/app/history/watchHistoryInfoList").get(0).data().get("id").getAsInt());
        assertEquals("[501]", TestServer.server().requests("class/app/history/watchHistoryInfoButtonParam").get(0).data().get("ucids").toString());
        assertTrue(Screens.shows(list, "建筑结构设计规范解读"));
        assertEquals("可评价", screen.binding.firstText.getText().toString());
        // The ware the user stopped at is set up in the player.
        assertEquals("http://127.0.0.1/v/7002.mp4", screen.binding.jzVideo.jzDataSource.getCurrentUrl().toString());

        Screens.click(row(list, "概述"));
        Await.until(() -> screen.binding.jzVideo.jzDataSource.getCurrentUrl().toString().endsWith("7001.mp4"));
        assertEquals(View.VISIBLE, screen.binding.jzVideo.getVisibility());

        // Playing reports the watch time over socket.io (to the relay, as the stand-in has no socket.io).
        screen.binding.jzVideo.onStatePreparing();
        screen.binding.jzVideo.onStatePlaying();
        WatchTimeRelay relay = new WatchTimeRelay();
        CourseWatchDetailActivity.studyTracker.socket.disconnect();
        CourseWatchDetailActivity.studyTracker.connect(relay.url(), TestUser.TOKEN, screen.studyKey, "0");
        Await.until(() -> relay.messages().size() == 1);
        JsonObject start = relay.messages().get(0).get(0).getAsJsonObject().getAsJsonObject("data");
        assertEquals(1, start.get("type").getAsInt());
        assertEquals(7001, start.get("csid").getAsInt());
        assertEquals(0, start.get("upid").getAsInt());
        screen.binding.jzVideo.onStatePause();
        Await.until(() -> relay.messages().size() == 2);
        assertEquals(2, relay.messages().get(1).get(0).getAsJsonObject().getAsJsonObject("data").get("type").getAsInt());
        relay.stop();
    }
}
