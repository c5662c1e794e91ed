/*
 * Drives the message screens under Robolectric against the test server. Each test signs the sample
 * user in, optionally adds rows to the server's stores, and opens MessageActivity through the
 * messages helper. It then checks row text, the unread dot read by dot, and the requests the
 * server recorded. The three tests cover reading a message by tapping it, listing only the
 * messages of the user whose token is set, and a home notice dialog that marks its message read.
 */
package com.alratix.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.activity.H5Activity;
import com.alratix.common.session.AccountPrefs;
import com.alratix.home.HomeActivity;
import com.alratix.message.activity.MessageActivity;
import com.alratix.message.adapter.MessageAdapter;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Read my messages: the list from the server, a tap marks the message read and opens its page; a home
 * notice read in its page (MessageDialog, MessageH5Dialog) is read in the list too.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobTest {

    /** The rows of a newly opened message list, laid out. */
    private static RecyclerView messages(int count) {
        // Every call builds a new MessageActivity, so a later call shows the list as the server
        // reports it at that moment. The tap test relies on this to see the stored read state.
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The wait comes before layout because a list laid out with an empty adapter has no row
        // views for findViewByPosition to return.
        Await.until(() -> list.getAdapter().getItemCount() >= count);
        list.measure(0, 0);
        // Without the manual measure and layout the RecyclerView has no children in the test, so
        // findViewByPosition would return null and dot would throw.
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static int dot(RecyclerView list, int position) {
        // Reads the visibility constant of the iv_message view in the row at position. It throws
        // NullPointerException if that position has not been laid out.
        return list.getLayoutManager().findViewByPosition(position).findViewById(R.id.iv_message).getVisibility();
    }

    @Test
    public void listShowsMessagesAndATapReadsOne() {
        TestUser.signIn();
        RecyclerView list = messages(2);
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("课程更新通知", ((TextView) first.findViewById(R.id.tv_message_title)).getText().toString());
        assertEquals(View.VISIBLE, dot(list, 0));

        Screens.click(first);
        // Exactly one readMessage request is awaited before its recorded body is read. A second
        // tap would make the size 2 and the wait would not succeed.
        Await.until(() -> TestServer.server().requests("app/api/news/app/message/readMessage").size() == 1);
        assertEquals(41, TestServer.server().requests("app/api/news/app/message/readMessage").get(0).data().get("id").getAsInt());
        Intent page = Screens.untilStarted((Activity) list.getContext());
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("41"));
        // The dot is checked in a freshly opened list, so GONE shows that the server stored
        // message 41 as read, not only that the old row was redrawn.
        assertEquals(View.GONE, dot(messages(2), 0));
        // the home badge counts the messages still unread (43)
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        // contentEquals compares the badge's CharSequence with "1" without converting it to a
        // String.
        Await.ticking(() -> "1".contentEquals(((TextView) home.findViewById(R.id.tv_msg_num)).getText()));
    }

    @Test
    public void anotherUserGetsOnlyTheirOwnMessages() {
        TestUser.signIn();
        TestServer.server().store("users").add(JsonParser.parseString("{\"id\":2,\"username\":\"李四\",\"token\":\"token-2\"}"));
        TestServer.server().store("messages").add(JsonParser.parseString("{\"id\":61,\"mtitle\":\"李四的通知\","
                + "\"content\":\"欢迎。\",\"createDate\":\"2024-06-02 08:00:00\",\"status\":0,\"type\":0,\"userId\":2}"));
        // The token is switched after sign-in, so the list's requests are made as user 2, who owns
        // only message 61.
        AccountPrefs.setAccountToken("token-2");
        MessageAdapter adapter = (MessageAdapter) messages(1).getAdapter();
        Await.until(() -> !adapter.getData().isEmpty());
        assertEquals("李四的通知", adapter.getData().get(0).getMtitle());
        // A size of 1 shows that none of user 1's messages came back.
        assertEquals(1, adapter.getData().size());
    }

    @Test
    public void aHomeNoticeReadInItsPageIsReadInTheList() {
        TestUser.signIn();
        TestServer.server().store("messages").add(JsonParser.parseString("{\"id\":51,\"mtitle\":\"平台维护通知\","
                + "\"content\":\"今晚维护。\",\"createDate\":\"2024-06-01 08:00:00\",\"status\":0,\"type\":1,\"isImpos\":1,\"userId\":1}"));
        // The home screen is made visible so that the dialog for notice 51 (type 1, isImpos 1) can
        // show.
        Robolectric.buildActivity(HomeActivity.class).setup().visible();
        Await.until(() -> Screens.dialogShows("平台维护通知"));
        Screens.clickInDialog(R.id.tv_go_next);
        Await.until(() -> Screens.dialog() != null && Screens.dialog().findViewById(R.id.tv_next) != null);
        Screens.clickInDialog(R.id.tv_next);
        Await.until(() -> Screens.dialog() == null);
        // The ids are sent as a JSON array, so the recorded value prints as [51].
        assertEquals("[51]", TestServer.server().requests("user/app/user/updatePcMsg").get(0).data().get("ids").toString());
        // With 51 added there are four rows; the last one, at position 3, is expected to have lost
        // its dot.
        assertEquals(View.GONE, dot(messages(4), 3));
    }
}
