/*
 * Checks the slider captcha dialog against a block-puzzle captcha installed on the stub server. A
 * release far from the gap fails, fetches a new puzzle and keeps the dialog open. A release at the
 * gap passes, closes the dialog and hands a result to the listener. Each drag is played by setting
 * the progress and calling the slider's own change listener.
 */
package com.alratix.widget.manmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alratix.R;
import com.alratix.stub.server.BlockPuzzleCaptcha;
import com.alratix.stub.server.StubServer;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HumanVerifyDialogTest {

    @Test
    public void onlyAPieceLetGoAtTheGapPassesAndHandsOnTheTicket() {
        StubServer server = TestServer.server();
        BlockPuzzleCaptcha captcha = BlockPuzzleCaptcha.install(server);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array, so the listener lambda can record the result.
        String[] ticket = new String[1];
        HumanVerifyDialog dialog = new HumanVerifyDialog(activity);
        dialog.setOnResultsListener(result -> ticket[0] = result);
        dialog.show();
        SeekBar slider = dialog.findViewById(R.id.sb_captcha);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(slider).getOnSeekBarChangeListener();
        // Waiting for the slider to be enabled keeps the first release from coming before a puzzle
        // is loaded.
        Await.until(slider::isEnabled);

        // Let go far from the gap: no ticket, the dialog stays with a new puzzle.
        slider.setProgress(captcha.lastGap() < 155 ? 1000 : 0);
        drag.onStopTrackingTouch(slider);
        // A second captcha/get request shows that a new puzzle was fetched after the failure.
        Await.until(() -> server.requests("user/captcha/get").size() == 2 && slider.isEnabled());
        assertNull(ticket[0]);
        assertTrue(dialog.isShowing());
        assertEquals("验证失败，请重试", ((TextView) dialog.findViewById(R.id.tv_captcha_tip)).getText().toString());

        // Let go at the gap of the new puzzle: the listener gets the ticket and the dialog closes.
        Screens.solvePuzzle(captcha);
        Await.until(() -> ticket[0] != null);
        assertFalse(dialog.isShowing());
        // get(1) is the second check request, the passing one, and its data carries a token.
        assertNotNull(server.requests("user/captcha/check").get(1).data().get("token"));
    }
}
