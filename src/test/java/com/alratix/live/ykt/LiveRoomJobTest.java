/*
 * Robolectric tests for LiveRoomActivity against the stub live server and its socket. The first
 * test enters with the extras the detail page passes and checks the lesson info, the stream fetch,
 * the viewer count, chat sending and a teacher's mute. The second enters as another user through
 * LiveDetailsActivity and checks that his chat row carries his own name. The third checks that a
 * configuration change after the lesson ended still reaches the framework's base method. In the
 * first test, socket.io's event thread is held behind a latch so the REST count is shown before
 * socket events may change it. messages() turns the chat list's adapter data into the texts the
 * assertions search.
 */
package com.alratix.live.ykt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.bean.YKTInteractBean;
import com.alratix.common.session.AccountPrefs;
import com.alratix.data.InteractSocketClient;
import com.alratix.data.net.ServerConfig;
import com.alratix.live.activity.LiveDetailsActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.socket.thread.EventThread;

@RunWith(RobolectricTestRunner.class)
public class LiveRoomJobTest {

    @Test
    public void roomPlaysTheStreamCountsViewersAndSendsChat() throws Exception {
        TestUser.signIn();
        // socket.io's event thread waits until the screen shows the live server's count over REST, taken before or
        // after this student joined (which would else overwrite a later count of the room).
        CountDownLatch counted = new CountDownLatch(1);
        // Queues a blocking task on socket.io's event thread, so socket callbacks queued after it
        // wait until countDown or until 30 seconds pass.
        EventThread.exec(() -> {
            try {
                counted.await(30, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
        });
        // The extras the detail page passes when a live lesson is entered.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRoomActivity.class)
                .putExtra("userId", 1).putExtra("token", "room-token").putExtra("authentId", 55).putExtra("classId", 301)
                .putExtra("lessonId", 3011).putExtra("liveUrl", "rtmp://127.0.0.1/live/3011").putExtra("teacherName", "赵强");
        LiveRoomActivity screen = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup().get();
        // The count is 41 or 42 depending on whether the live server counted this student before
        // or after his join.
        Await.until(() -> "新版安全生产法直播解读".contentEquals(screen.binding.liveNameText.getText())
                && screen.binding.liveCountText.getText().toString().matches("4[12]"));
        assertEquals("公开课", screen.binding.liveTypeText.getText().toString());
        // The room screen holds three fragments.
        assertEquals(3, screen.fragments.size());
        // Class status 0 with no time left: the stream address is fetched and played.
        Await.until(() -> "rtmp://127.0.0.1/live/3011".equals(screen.liveUrl)
                && TestServer.server().requests("api/liveServer/live/getLiveUrl").size() == 1);
        assertEquals(View.VISIBLE, screen.binding.videoPlayer.getVisibility());
        assertEquals(3011, TestServer.server().requests("api/liveServer/live/getLiveUrl").get(0).data().get("lessonId").getAsInt());

        // The classroom socket, with the token, authentId and lesson the fragment was given: the room counts it too.
        counted.countDown();
        InteractSocketClient chat = screen.interactFragment.chatClient;
        Await.until(() -> chat.connected && "42".contentEquals(screen.binding.liveCountText.getText()));

        // Another student enters: the online count follows the presence message.
        new InteractSocketClient(ServerConfig.yunkeBase, "room-token-2", "56", "3011");
        Await.until(() -> "43".contentEquals(screen.binding.liveCountText.getText()));

        Screens.click(screen.binding.askButton);
        // An empty input is refused locally with a toast: the single sendMsg request awaited next
        // comes from the second tap.
        assertEquals("请先输入内容", Screens.toast());
        screen.binding.askContent.setText("第三条怎么理解？");
        Screens.click(screen.binding.askButton);
        Await.until(() -> TestServer.server().requests("api/liveServer/chat/sendMsg").size() == 1);
        JsonObject sent = TestServer.server().requests("api/liveServer/chat/sendMsg").get(0).data();
        assertEquals("第三条怎么理解？", sent.get("msg").getAsString());
        assertEquals(3011, sent.get("lessonId").getAsInt());
        // The message, handed on to the room, shows in the chat list and the input is cleared.
        RecyclerView list = screen.interactFragment.getView().findViewById(R.id.recycler_view);
        Await.until(() -> messages(list).contains("第三条怎么理解？") && "".contentEquals(screen.binding.askContent.getText()));

        // The teacher mutes everyone: the input is locked with its hint.
        HttpURLConnection teacher = (HttpURLConnection) new URL(ServerConfig.yunkeLiveBase + "chat/forbidWords").openConnection();
        teacher.setDoOutput(true);
        // The mute is posted to the live server as the teacher would; the test never touches the
        // screen, so the hint and the locked input can only come from the server's side.
        teacher.getOutputStream().write("{\"lessonId\": 3011, \"forbidStauts\": 1, \"forbidType\": 1}".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, teacher.getResponseCode());
        Await.until(() -> "全员禁言中".contentEquals(screen.binding.askContent.getHint()));
        assertFalse(screen.binding.askContent.isEnabled());
    }

    @Test
    public void anotherUserEntersTheRoomFromTheDetailPageAndChatsAsHimself() {
        TestUser.signIn();
        // Adds a second user and his purchase of class 301, then points the stored account at him,
        // so the detail page and the room act as user 2.
        TestServer.server().store("users").add(JsonParser.parseString("{\"id\": 2, \"username\": \"王五\", \"token\": \"other-token\"}"));
        TestServer.server().store("myLiveClasses").add(JsonParser.parseString("{\"userId\": 2, \"classId\": 301, \"buyStatus\": 1, \"summaryStatus\": 2}"));
        AccountPrefs.setAccountToken("other-token");
        AccountPrefs.setAccountId(2);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LiveDetailsActivity.class).putExtra("COURSE_ID", 301);
        LiveDetailsActivity details = Robolectric.buildActivity(LiveDetailsActivity.class, open).setup().get();
        TextView enter = details.findViewById(R.id.tv_go_to_live);
        // With user 2's purchase record the detail page's button reads 进入直播间.
        Await.until(() -> "进入直播间".contentEquals(enter.getText()));
        Screens.click(enter);
        // A one-element array lets the lambda store the started intent.
        Intent[] room = new Intent[1];
        Await.until(() -> (room[0] = shadowOf(details).getNextStartedActivity()) != null);
        // The room is built from the intent the detail page started, so every extra comes from
        // that page rather than from the test.
        LiveRoomActivity screen = Robolectric.buildActivity(LiveRoomActivity.class, room[0]).setup().get();
        Await.until(() -> screen.interactFragment.chatClient.connected);
        screen.binding.askContent.setText("我是王五");
        Screens.click(screen.binding.askButton);
        RecyclerView list = screen.interactFragment.getView().findViewById(R.id.recycler_view);
        Await.until(() -> messages(list).contains("我是王五"));
        // The row at the message's position in the adapter data must carry uname 王五, the name of
        // account 2.
        assertEquals("王五", ((YKTInteractBean) Screens.data(list).get(messages(list).indexOf("我是王五"))).getUname());
    }

    @Test
    public void configurationChangeAfterTheLiveEndedReachesTheFramework() {
        TestUser.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRoomActivity.class)
                .putExtra("userId", 1).putExtra("token", "room-token").putExtra("authentId", 55).putExtra("classId", 301)
                .putExtra("lessonId", 3011).putExtra("liveUrl", "rtmp://127.0.0.1/live/3011").putExtra("teacherName", "赵强");
        ActivityController<LiveRoomActivity> room = Robolectric.buildActivity(LiveRoomActivity.class, intent).setup();
        LiveRoomActivity screen = room.get();
        Await.until(() -> TestServer.server().requests("api/liveServer/live/getLiveUrl").size() == 1);
        // The classroom reports the lesson ended (liveStatus 2) and the player's buffering callback updates the screen.
        screen.liveStatus = 2;
        screen.updateLiveState();
        assertEquals("本场直播已结束，感谢观看", screen.binding.liveDescText.getText().toString());
        // As ActivityThread does: mCalled is cleared before onConfigurationChanged, and still false after it a crash.
        ReflectionHelpers.setField(screen, "mCalled", false);
        // configurationChange runs onConfigurationChanged on the live activity; mCalled being true
        // afterwards means the base method was reached.
        room.configurationChange();
        assertTrue(ReflectionHelpers.<Boolean>getField(screen, "mCalled"));
    }

    /** The chat texts (msg) of the list's rows. */
    private static List<String> messages(RecyclerView list) {
        // Casts each adapter item to YKTInteractBean and keeps the adapter's order, so an index in
        // the returned list is also a row position in the adapter data.
        List<String> texts = new ArrayList<>();
        for (Object row : Screens.data(list)) {
            texts.add(((YKTInteractBean) row).getMsg());
        }
        return texts;
    }
}
