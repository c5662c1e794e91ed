package com.alratix.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.activity.H5Activity;
import com.alratix.message.activity.MessageActivity;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Read my messages: the list from the server, a tap marks the message read and opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobTest {

    @Test
    public void listShowsMessagesAndATapReadsOne() {
        TestUser.signIn();
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        Await.until(() -> list.getAdapter().getItemCount() >= 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("课程更新通知", ((TextView) first.findViewById(R.id.tv_message_title)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_message).getVisibility());

        Screens.click(first);
        Await.until(() -> TestServer.server().requests("app/api/news/app/message/readMessage").size() == 1);
        assertEquals(41, TestServer.server().requests("app/api/news/app/message/readMessage").get(0).data().get("id").getAsInt());
        Intent page = Screens.untilStarted(activity);
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("41"));
    }
}
