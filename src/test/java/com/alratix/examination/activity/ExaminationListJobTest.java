/*
 * Runs the exam-room list as a signed-in user against the stub server. confirm() presses a row
 * button, accepts the confirm dialog and waits until the room list has been requested again.
 * ticket() downloads a row's admission ticket and reads the PDF that the started view intent
 * points to. The tall h1600dp screen keeps both rows laid out, so getChildAt(0) and getChildAt(1)
 * exist. The main test depends on its step order, since each sign-up or regeneration changes the
 * ticket numbers and counts read later.
 */
package com.alratix.examination.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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

/** Exam-room registration: sign up (counted, the ticket made), download the admission ticket, have a new one made, cancel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ExaminationListJobTest {

    /**
     * Path of the room list request; counting its recorded requests is how a reload is detected.
     */
    private static final String ROOMS = "exam/app/exroom/serachList";

    private static RecyclerView open() {
        TestUser.signIn();
        ExaminationListActivity screen = Robolectric.buildActivity(ExaminationListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.exam_recycleview);
        // At least two children are needed, since the tests use rows 0 and 1.
        Await.until(() -> list.getChildCount() >= 2);
        return list;
    }

    /** Taps a row button, confirms the dialog, waits for the list to be loaded again. */
    private static void confirm(RecyclerView list, int row, int button) {
        // The count taken before the click lets the wait tell the reload caused by this action
        // apart from earlier loads.
        int loads = TestServer.server().requests(ROOMS).size();
        Screens.click(list.getChildAt(row).findViewById(button));
        Screens.dialogView(R.id.tv_go_next).performClick();
        Await.until(() -> TestServer.server().requests(ROOMS).size() > loads);
        // Idling after the reload lets the list rebind its rows, so the caller reads texts from
        // the new data.
        Screens.idle();
    }

    /** Downloads the row's ticket: the text of the PDF opened. */
    private static String ticket(RecyclerView list, int row) throws Exception {
        Screens.click(list.getChildAt(row).findViewById(R.id.download_tv));
        Screens.dialogView(R.id.tv_go_next).performClick();
        // Returns the intent the screen starts; the list's context is the activity itself, hence
        // the cast.
        Intent pdf = Screens.untilStarted(ExaminationListActivity.class.cast(list.getContext()));
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        // The \A delimiter makes Scanner return the whole stream as one token, so the full text of
        // the PDF comes back.
        return new java.util.Scanner(new java.net.URL(pdf.getDataString()).openStream(), "UTF-8").useDelimiter("\\A").next();
    }

    @Test
    public void signUpDownloadRegenerateCancel() throws Exception {
        RecyclerView list = open();
        assertEquals("考场名称:第一考场", Screens.text(list.getChildAt(0), R.id.exam_name));
        assertEquals("报名", Screens.text(list.getChildAt(0), R.id.create_new));
        // Before sign-up, room 1 offers no ticket, so its download button is invisible.
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.download_tv).getVisibility());
        assertEquals("重新生成", Screens.text(list.getChildAt(1), R.id.create_new));

        // sign up for room 1: counted into the room, the user's ticket is made and offered
        assertEquals("12", Screens.text(list.getChildAt(0), R.id.join_people_tv));
        // Sign-up sends ecid 1 and the room's date; afterwards the count goes from 12 to 13 and
        // the download button appears.
        confirm(list, 0, R.id.create_new);
        StubServer.Request signUp = TestServer.server().requests("exam/app/exroom/userApplyExroom").get(0);
        assertEquals(1, signUp.data().get("ecid").getAsInt());
        assertEquals("2024-06-30", signUp.data().get("zedate").getAsString());
        Await.until(() -> "13".equals(Screens.text(list.getChildAt(0), R.id.join_people_tv)));
        assertEquals("下载准考证", Screens.text(list.getChildAt(0), R.id.download_tv));
        // The new ticket is number 2 because room 2's ticket is already number 1; the one
        // regenerated for room 2 later becomes number 3.
        assertTrue(ticket(list, 0).contains("(Admission ticket 2, exam room 1) ' (User 1)"));

        // room 2: download the ticket (a PDF, opened outside), have a new one made: the next download is the new one
        assertTrue(ticket(list, 1).contains("(Admission ticket 1, exam room 2)"));
        // On room 2 the same button regenerates the ticket, and the request carries eid 42.
        confirm(list, 1, R.id.create_new);
        assertEquals("准考证重新生成中,请等待再次下载", Screens.toast());
        assertEquals(42, TestServer.server().requests("exam/app/exroom/userAgainApplyExroom").get(0).data().get("eid").getAsInt());
        assertTrue(ticket(list, 1).contains("(Admission ticket 3, exam room 2)"));
        int loads = TestServer.server().requests(ROOMS).size();
        // Cancel is pressed without accepting any dialog, unlike the other actions, so the reload
        // wait is written out here instead of going through confirm().
        Screens.click(list.getChildAt(1).findViewById(R.id.cancle_tv));
        Await.until(() -> TestServer.server().requests(ROOMS).size() > loads);
        Await.until(() -> "报名".equals(Screens.text(list.getChildAt(1), R.id.create_new)));
        assertEquals("取消报名成功", Screens.toast());
        // After cancelling, room 2's button reads sign-up again and its count is 29.
        assertEquals("29", Screens.text(list.getChildAt(1), R.id.join_people_tv));
    }

    @Test
    public void ticketThatIsNoPdfIsNotOpened() {
        // An empty url in the download answer makes the screen refuse the ticket.
        TestServer.server().answer("app/api/exam/app/exroom/userDownFile", StubServer.envelope(200, "成功",
                java.util.Collections.singletonMap("url", "")));
        RecyclerView list = open();
        Screens.click(list.getChildAt(1).findViewById(R.id.download_tv));
        Screens.dialogView(R.id.tv_go_next).performClick();
        Await.until(() -> Screens.dialogShows("很抱歉，此准考证不可下载"));
        assertEquals(1, TestServer.server().requests("exam/app/exroom/userDownFile").size());
        // No intent was started, so nothing tried to open the ticket.
        assertTrue(shadowOf(ExaminationListActivity.class.cast(list.getContext())).getNextStartedActivity() == null);
    }
}
