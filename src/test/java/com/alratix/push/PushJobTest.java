/*
 * Feeds crafted push messages to the handlers that PushHelper.init installs on the umeng
 * PushAgent, then checks the started activity, the stored tokens and the logout events. message()
 * wraps a JSON fragment as the extra field of a UMessage, the shape these handlers read. The
 * logout test registers its subscriber before init. It idles the main looper after each message,
 * because the outcome is posted rather than carried out inline.
 */
package com.alratix.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.alratix.common.MyLogoutEvent;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.SpHelper;
import com.alratix.live.activity.LiveDetailsActivity;
import com.alratix.testutil.TestUser;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Push: registration keeps the device token; the handlers PushHelper registers; a notification tap opens the live class, message 7003 logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    public static class Logouts {
        final List<MyLogoutEvent> events = new ArrayList<>();

        @Subscribe
        public void on(MyLogoutEvent event) {
            events.add(event);
        }
    }

    private static UMessage message(String extra) throws Exception {
        // The extra is spliced in unquoted, so callers must pass a JSON object literal.
        return new UMessage(new JSONObject("{\"extra\":" + extra + "}"));
    }

    @Test
    public void notificationTapOpensTheLiveClass() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PushHelper.init(context);
        // registration keeps the device token the push service gave
        assertNotNull(AccountPrefs.getDeviceToken());
        // Calls the click handler directly, as a tap on a notification would, with type 1 and
        // typeId 301.
        PushAgent.getInstance(context).getNotificationClickHandler()
                .dealWithCustomAction(context, message("{\"code\":\"NOTIFICATION\",\"type\":\"1\",\"typeId\":\"301\"}"));

        // Read from the application's shadow, because the handler has only a context to start the
        // activity from.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(301, started.getIntExtra("COURSE_ID", 0));
    }

    @Test
    public void message7003LogsOutUnlessTheLoginIsFresh() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestUser.signIn();
        Logouts logouts = new Logouts();
        EventBus.getDefault().register(logouts);
        PushHelper.init(context);

        // a login less than two seconds old keeps the account and takes the message's token
        SpHelper.getInstance("LoginTime").putLong("login_time", System.currentTimeMillis());
        PushAgent.getInstance(context).getMessageHandler()
                .dealWithCustomMessage(context, message("{\"code\":\"7003\",\"token\":\"new-token\"}"));
        ShadowLooper.idleMainLooper();
        assertTrue(logouts.events.isEmpty());
        assertEquals("new-token", AccountPrefs.getAccountToken());

        // A login time of 0 makes the last login as old as possible, so the same message now logs
        // out.
        SpHelper.getInstance("LoginTime").putLong("login_time", 0);
        PushAgent.getInstance(context).getMessageHandler()
                .dealWithCustomMessage(context, message("{\"code\":\"7003\",\"token\":\"other\"}"));
        ShadowLooper.idleMainLooper();
        assertEquals(1, logouts.events.size());
        assertEquals(7003, logouts.events.get(0).getType());
        // The 7003 type marks the event as coming from this message.
        assertFalse(AccountPrefs.isAccountSigned());
        EventBus.getDefault().unregister(logouts);
    }
}
