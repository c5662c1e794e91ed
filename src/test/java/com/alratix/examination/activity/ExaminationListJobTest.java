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

/** Exam-room registration: sign up, download the admission ticket, have it regenerated, cancel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ExaminationListJobTest {

    private static final String ROOMS = "exam/app/exroom/serachList";

    private static RecyclerView open() {
        TestUser.signIn();
        ExaminationListActivity screen = Robolectric.buildActivity(ExaminationListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.exam_recycleview);
        Await.until(() -> list.getChildCount() >= 2);
        return list;
    }

    /** Taps a row button, confirms the dialog, waits for the list to be loaded again. */
    private static void confirm(RecyclerView list, int row, int button) {
        int loads = TestServer.server().requests(ROOMS).size();
        Screens.click(list.getChildAt(row).findViewById(button));
        Screens.dialogView(R.id.tv_go_next).performClick();
        Await.until(() -> TestServer.server().requests(ROOMS).size() > loads);
        Screens.idle();
    }

    @Test
    public void signUpDownloadRegenerateCancel() throws Exception {
        RecyclerView list = open();
        assertEquals("考场名称:第一考场", Screens.text(list.getChildAt(0), R.id.exam_name));
        assertEquals("报名", Screens.text(list.getChildAt(0), R.id.create_new));
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.download_tv).getVisibility());
        assertEquals("重新生成", Screens.text(list.getChildAt(1), R.id.create_new));

        // sign up for room 1: the ticket is being made
        confirm(list, 0, R.id.create_new);
        StubServer.Request signUp = TestServer.server().requests("exam/app/exroom/userApplyExroom").get(0);
        assertEquals(1, signUp.data().get("ecid").getAsInt());
        assertEquals("2024-06-30", signUp.data().get("zedate").getAsString());
        Await.until(() -> "正在生成中".equals(Screens.text(list.getChildAt(0), R.id.download_tv)));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.create_new).getVisibility());

        // room 2: download the ticket (a PDF, opened outside)
        Screens.click(list.getChildAt(1).findViewById(R.id.download_tv));
        Screens.dialogView(R.id.tv_go_next).performClick();
        Intent pdf = Screens.untilStarted(ExaminationListActivity.class.cast(list.getContext()));
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals(TestServer.server().url() + "/files/ticket/2.pdf", pdf.getDataString());
        assertTrue(new java.util.Scanner(new java.net.URL(pdf.getDataString()).openStream(), "UTF-8").useDelimiter("\\A").next()
                .contains("(Admission ticket, exam room 2)"));

        // have it regenerated, then cancel the registration
        confirm(list, 1, R.id.create_new);
        assertEquals(42, TestServer.server().requests("exam/app/exroom/userAgainApplyExroom").get(0).data().get("eid").getAsInt());
        int loads = TestServer.server().requests(ROOMS).size();
        Screens.click(list.getChildAt(1).findViewById(R.id.cancle_tv));
        Await.until(() -> TestServer.server().requests(ROOMS).size() > loads);
        Await.until(() -> "报名".equals(Screens.text(list.getChildAt(1), R.id.create_new)));
        assertEquals("取消报名成功", Screens.toast());
    }

    @Test
    public void ticketThatIsNoPdfIsNotOpened() {
        TestServer.server().answer("app/api/exam/app/exroom/userDownFile", StubServer.envelope(200, "成功",
                java.util.Collections.singletonMap("url", "")));
        RecyclerView list = open();
        Screens.click(list.getChildAt(1).findViewById(R.id.download_tv));
        Screens.dialogView(R.id.tv_go_next).performClick();
        Await.until(() -> Screens.dialogShows("很抱歉，此准考证不可下载"));
        assertEquals(1, TestServer.server().requests("exam/app/exroom/userDownFile").size());
        assertTrue(shadowOf(ExaminationListActivity.class.cast(list.getContext())).getNextStartedActivity() == null);
    }
}
