package com.alratix.card.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alratix.R;
import com.alratix.event.CommentEvent;
import com.alratix.stub.server.StubServer;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Activating a test card with its number and password, opened from the card list. */
@RunWith(RobolectricTestRunner.class)
public class ActivationTestCardJobTest {

    private static final String ACTIVATE = "exam/app/examineCard/activate";
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(CommentEvent event) {
        events.add(event.getType());
    }

    private static ActivationTestCardActivity open() {
        TestUser.signIn();
        TestCardActivity cards = Robolectric.buildActivity(TestCardActivity.class).setup().get();
        cards.findViewById(R.id.rl_active).performClick();
        Intent intent = shadowOf(cards).getNextStartedActivity();
        return Robolectric.buildActivity(ActivationTestCardActivity.class, intent).setup().get();
    }

    @Test
    public void cardIsActivatedAndListRefreshed() {
        ActivationTestCardActivity screen = open();
        assertEquals("考试卡", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        EventBus.getDefault().register(this);
        ((EditText) screen.findViewById(R.id.et_card_number)).setText("KS2024009");
        ((EditText) screen.findViewById(R.id.et_card_password)).setText("123456");
        Screens.click(screen.findViewById(R.id.tvActivation));

        Await.until(screen::isFinishing);
        StubServer.Request request = TestServer.server().requests(ACTIVATE).get(0);
        assertEquals("KS2024009", request.data().get("card").getAsString());
        assertEquals("123456", request.data().get("password").getAsString());
        assertEquals("激活成功", Screens.toast());
        assertTrue(events.contains(CommentEvent.REFRESH_TEST_CARD));
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void emptyFieldsAndExpiredCardAreRefused() {
        ActivationTestCardActivity screen = open();
        Screens.click(screen.findViewById(R.id.tvActivation));
        assertEquals("卡号不能为空", Screens.toast());
        ((EditText) screen.findViewById(R.id.et_card_number)).setText("KS2024009");
        Screens.click(screen.findViewById(R.id.tvActivation));
        assertEquals("密码不能为空", Screens.toast());
        assertTrue(TestServer.server().requests(ACTIVATE).isEmpty());

        // an expired card (6007): a notice, the screen stays
        TestServer.server().answer("app/api/" + ACTIVATE, StubServer.envelope(6007, "考试卡已过期", null));
        ((EditText) screen.findViewById(R.id.et_card_password)).setText("123456");
        Screens.click(screen.findViewById(R.id.tvActivation));
        Await.until(() -> Screens.dialogShows("该考试卡已过期"));
        assertTrue(!screen.isFinishing());
    }
}
