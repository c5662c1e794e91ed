/*
 * Covers activation from end to end. open() signs in, builds the card list, clicks its activate
 * entry and builds the activation screen from the started intent. It keeps the list in a field so
 * the test can check it afterwards. activate() fills both fields and taps the button, and the test
 * server records each activate request with its body.
 */
package com.alratix.card.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.stub.server.StubServer;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Activating a test card with its number and password, opened from the card list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ActivationTestCardJobTest {

    /**
     * Request path as the test server records it, used to read back or count activation calls.
     */
    private static final String ACTIVATE = "exam/app/examineCard/activate";
    /**
     * The list screen stays alive behind the activation screen so the reload can be checked.
     */
    private TestCardActivity cards;

    private ActivationTestCardActivity open() {
        TestUser.signIn();
        cards = Robolectric.buildActivity(TestCardActivity.class).setup().get();
        cards.findViewById(R.id.rl_active).performClick();
        Intent intent = shadowOf(cards).getNextStartedActivity();
        return Robolectric.buildActivity(ActivationTestCardActivity.class, intent).setup().get();
    }

    private static void activate(ActivationTestCardActivity screen, String card, String password) {
        ((EditText) screen.findViewById(R.id.et_card_number)).setText(card);
        ((EditText) screen.findViewById(R.id.et_card_password)).setText(password);
        Screens.click(screen.findViewById(R.id.tvActivation));
    }

    @Test
    public void cardIsActivatedAndListed() {
        ActivationTestCardActivity screen = open();
        assertEquals("考试卡", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        activate(screen, "KS2024006", "246810");

        // Success shows as the activation screen finishing; the recorded request is read only
        // after that.
        Await.until(screen::isFinishing);
        StubServer.Request request = TestServer.server().requests(ACTIVATE).get(0);
        assertEquals("KS2024006", request.data().get("card").getAsString());
        assertEquals("246810", request.data().get("password").getAsString());
        assertEquals("激活成功", Screens.toast());
        // the card list is loaded again and shows the new card
        RecyclerView list = cards.findViewById(R.id.recyclerCard);
        // The h1600dp screen is tall enough for every row to be laid out, so the child count
        // equals the card count. The list must grow from five to six rows, with the new card last
        // at index 5.
        Await.until(() -> list.getChildCount() == 6);
        assertEquals("卡号：KS2024006", Screens.text(list.getChildAt(5), R.id.tvCardNumber));
    }

    @Test
    public void emptyFieldsWrongPasswordAndExpiredCardAreRefused() {
        ActivationTestCardActivity screen = open();
        // The card number is checked first; only once it is filled does the missing-password
        // message appear.
        Screens.click(screen.findViewById(R.id.tvActivation));
        assertEquals("卡号不能为空", Screens.toast());
        ((EditText) screen.findViewById(R.id.et_card_number)).setText("KS2024006");
        Screens.click(screen.findViewById(R.id.tvActivation));
        assertEquals("密码不能为空", Screens.toast());
        // Neither refused tap may reach the server.
        assertTrue(TestServer.server().requests(ACTIVATE).isEmpty());

        activate(screen, "KS2024006", "135790");
        // A wrong password is reported by toast alone.
        Await.until(() -> "卡号或密码错误".equals(Screens.toast()));
        // an expired card (6007): a notice, the screen stays
        activate(screen, "KS2022007", "135790");
        Await.until(() -> Screens.dialogShows("该考试卡已过期"));
        // The expired-card notice leaves the activation screen open for another try.
        assertTrue(!screen.isFinishing());
    }
}
