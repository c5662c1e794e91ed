/*
 * Covers CertificateActivity's four tabs: training plans at 0, course certificates at 1, exam
 * cards at 2 and live courses at 3. The helpers are meant to be called in order. open stores the
 * account's unitProvince before building the screen and waits for the four fragments. tab switches
 * the pager and waits for rows. confirm taps a button, accepts its dialog and returns the request
 * that caused. The province decides whether re-applying asks for a reason: 14 goes straight
 * through and 19 opens a reason dialog. Downloads are checked both by the URL in the started
 * intent and by fetching that URL. tab is package-visible and is also used by
 * CertificateApplyJobTest.
 */
package com.alratix.certificate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.common.session.AccountPrefs;
import com.alratix.data.net.ServerConfig;
import com.alratix.stub.server.StubServer;
import com.alratix.studyplan.StudyCommentActivity;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My certificates by tab: apply, re-apply (with a reason), download; an owed evaluation comes first. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CertificateJobTest {

    static final String CERTS = "user/app/user/getCertList";
    static final String PLAN_APPLY = "plan/app/plan/applyCertCard";

    /** The text of what the stand-in answers at this address (a certificate PDF: its text shows in it as written). */
    static String fetch(String url) throws Exception {
        return new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8").useDelimiter("\\A").next();
    }

    static CertificateActivity open(int province) throws Exception {
        TestUser.signIn();
        // The account info must be stored before the activity is built so the screen starts with
        // this province; only unitProvince is given.
        AccountPrefs.setAccountInfo("{\"data\":{\"unitProvince\":" + province + "}}");
        CertificateActivity screen = Robolectric.buildActivity(CertificateActivity.class).setup().get();
        // All four tab fragments must exist before tab can index into fragments.
        Await.until(() -> screen.fragments.size() == 4);
        return screen;
    }

    static RecyclerView tab(CertificateActivity screen, int index, int rows) {
        // The pager is switched first so the chosen page's fragment has a view when getView is
        // read, which matters for pages that have not been shown yet.
        screen.binding.viewPager.setCurrentItem(index);
        RecyclerView list = screen.fragments.get(index).getView().findViewById(R.id.recycler_view);
        // Waits for at least rows children, so callers can index up to rows - 1.
        Await.until(() -> list.getChildCount() >= rows);
        return list;
    }

    /** Taps, confirms the dialog, waits for the request. */
    static StubServer.Request confirm(View button, String path) {
        // The count taken before the tap makes the returned request the one this tap caused: with
        // one request already recorded, before is 1 and get(1) is the new one.
        int before = TestServer.server().requests(path).size();
        Screens.click(button);
        // The tap only opens a dialog; without accepting it here no request is sent and the wait
        // below never succeeds.
        Screens.dialogView(R.id.dialog_sure).performClick();
        Await.until(() -> TestServer.server().requests(path).size() > before);
        return TestServer.server().requests(path).get(before);
    }

    @Test
    public void planAndCardCertificates() throws Exception {
        CertificateActivity screen = open(14);
        assertEquals(4, screen.titles.size());
        RecyclerView plans = tab(screen, 0, 3);
        assertEquals("申请证书", Screens.text(plans.getChildAt(0), R.id.tv_down_cart));
        assertEquals("自修包", Screens.text(plans.getChildAt(1), R.id.tv_plan_type));

        // apply: the certificate of the user's plan is asked for, the list is loaded again
        int loads = TestServer.server().requests(CERTS).size();
        assertEquals("7", confirm(plans.getChildAt(0).findViewById(R.id.tv_down_cart), PLAN_APPLY).data().get("id").getAsString());
        Await.until(() -> TestServer.server().requests(CERTS).size() > loads
                && "证书制作中".equals(Screens.text(plans.getChildAt(0), R.id.tv_down_cart)));

        // download with an evaluation owed: the evaluation screen opens for the plan
        TestServer.server().answer("app/api/resource/pl/commert/need-comment", StubServer.envelope(200, "成功", true));
        Screens.click(plans.getChildAt(1).findViewById(R.id.tv_down_cart));
        Intent comment = Screens.untilStarted(screen);
        assertEquals(StudyCommentActivity.class.getName(), comment.getComponent().getClassName());
        // The evaluation is for plan 4, while the certificate downloaded from the same row later
        // has id 8.
        assertEquals(4, comment.getIntExtra("planId", 0));
        // evaluated: qualification is checked, then the certificate PDF opens
        TestServer.server().answer("app/api/resource/pl/commert/need-comment", StubServer.envelope(200, "成功", false));
        Screens.click(plans.getChildAt(1).findViewById(R.id.tv_down_cart));
        Await.until(() -> Screens.dialogShows("确认下载证书吗？"));
        // Exactly one qualification check is made before the download dialog appears.
        assertEquals(1, TestServer.server().requests("plan/plan/selectUserPlanIsQualified").size());
        Screens.dialogView(R.id.dialog_sure).performClick();
        String plan = Screens.untilStarted(screen).getDataString();
        // The download URL is ServerConfig.apiBase with the token and the certificate id 8 as
        // query parameters.
        assertEquals(ServerConfig.apiBase + "plan/plan/webDownLoadCertCard?token=test-token&id=8", plan);
        assertTrue(fetch(plan).startsWith("%PDF") && fetch(plan).contains("(Training plan certificate 8)"));

        // re-apply after a failed certificate (no reason asked outside province 19)
        assertEquals("9", confirm(plans.getChildAt(2).findViewById(R.id.tv_again_sq), PLAN_APPLY).data().get("id").getAsString());

        // exam card tab (the user's cards): apply, the card's certificate is then being made; download
        RecyclerView cards = tab(screen, 2, 5);
        assertEquals("卡　　号：", Screens.text(cards.getChildAt(2), R.id.tv_two));
        // Applying for card row 2 sends its id 13; row 3 is a finished certificate, and its
        // download uses id 14.
        assertEquals(13, confirm(cards.getChildAt(2).findViewById(R.id.tv_down_cart), "exam/app/examineCard/applyCertCard").data().get("id").getAsInt());
        Await.until(() -> "申请中".equals(Screens.text(cards.getChildAt(2), R.id.tv_down_cart)));
        Screens.click(cards.getChildAt(3).findViewById(R.id.tv_down_cart));
        Screens.dialogView(R.id.dialog_sure).performClick();
        String card = Screens.untilStarted(screen).getDataString();
        assertTrue(card.endsWith("exam/examineCard/webDownLoadCertCard?token=test-token&id=14"));
        assertTrue(fetch(card).contains("(Exam card certificate 14)"));
    }

    @Test
    public void reapplyAsksForAReason() throws Exception {
        // Province 19 makes the re-apply tap open a dialog with a reason field.
        CertificateActivity screen = open(19);
        RecyclerView plans = tab(screen, 0, 3);
        Screens.click(plans.getChildAt(2).findViewById(R.id.tv_again_sq));
        // An empty reason is refused with a toast and no request is sent.
        Screens.dialogView(R.id.tv_commit).performClick();
        assertEquals("请输入申请原因", Screens.toast());
        assertTrue(TestServer.server().requests(PLAN_APPLY).isEmpty());
        Screens.<EditText>dialogView(R.id.et_reason).setText("照片有误");
        Screens.dialogView(R.id.tv_commit).performClick();
        Await.until(() -> !TestServer.server().requests(PLAN_APPLY).isEmpty());
        assertEquals("照片有误", TestServer.server().requests(PLAN_APPLY).get(0).data().get("reason").getAsString());
    }

    @Test
    public void courseAndLiveCertificates() throws Exception {
        CertificateActivity screen = open(14);
        RecyclerView courses = tab(screen, 1, 2);
        // The certificate's period is shown as Chinese year, month and day dates joined by an em
        // dash.
        assertEquals("2023年01月01日—2023年12月31日", Screens.text(courses.getChildAt(1), R.id.tv_cert_time));

        // the courses behind a certificate
        Screens.click(courses.getChildAt(0).findViewById(R.id.tv_see_course));
        CertCourseListActivity behind = Robolectric.buildActivity(CertCourseListActivity.class, Screens.untilStarted(screen)).setup().get();
        RecyclerView courseList = behind.findViewById(R.id.recycler_view);
        Await.until(() -> courseList.getChildCount() == 2);
        assertEquals("职业道德与诚信", Screens.text(courseList.getChildAt(0), R.id.tv_course_title));
        assertEquals("专业课：2.5学时", Screens.text(courseList.getChildAt(0), R.id.tv_class_type));
        assertEquals("完成时间：2024年03月15日", Screens.text(courseList.getChildAt(0), R.id.tv_course_finish_time));

        // keep the courses of a certificate and apply again ("是")
        StubServer.Request again = confirm(courses.getChildAt(0).findViewById(R.id.tv_again_sq), "user/app/classCert/certReApply");
        assertEquals(21, again.data().get("certId").getAsInt());
        assertEquals(1, again.data().get("appendClass").getAsInt());
        Await.until(() -> "证书制作中".equals(Screens.text(courses.getChildAt(0), R.id.tv_down_cart)));
        // its courses now count the professional courses done since in its year
        Screens.click(courses.getChildAt(0).findViewById(R.id.tv_see_course));
        CertCourseListActivity counted = Robolectric.buildActivity(CertCourseListActivity.class, Screens.untilStarted(screen)).setup().get();
        RecyclerView countedList = counted.findViewById(R.id.recycler_view);
        // The course list grows from two to four once the professional courses finished since in
        // the certificate's year are counted.
        Await.until(() -> countedList.getChildCount() == 4);
        assertEquals("建设工程法规", Screens.text(countedList.getChildAt(3), R.id.tv_course_title));

        // a revoked certificate is rebuilt on the apply screen with its former dates
        Screens.click(courses.getChildAt(1).findViewById(R.id.tv_again_sq));
        Intent rebuild = Screens.untilStarted(screen);
        assertEquals(CertificateApplyActivity.class.getName(), rebuild.getComponent().getClassName());
        assertEquals(22, rebuild.getIntExtra("certIdReApply", 0));
        assertEquals("2023-01-01", rebuild.getStringExtra("certUserStartTime"));

        // live course tab: apply at once, download after confirming
        RecyclerView lives = tab(screen, 3, 2);
        // The live tab's apply has no dialog, so the request is awaited straight after the tap.
        Screens.click(lives.getChildAt(0).findViewById(R.id.tv_down_cart));
        Await.until(() -> !TestServer.server().requests("class/app/liveClass/liveCertApply").isEmpty());
        // ulId 41 identifies the live course row the application is for.
        assertEquals(41, TestServer.server().requests("class/app/liveClass/liveCertApply").get(0).data().get("ulId").getAsInt());
        Screens.click(lives.getChildAt(1).findViewById(R.id.tv_down_cart));
        Screens.dialogView(R.id.dialog_sure).performClick();
        String live = Screens.untilStarted(screen).getDataString();
        assertTrue(live.endsWith("downloadCertPDF?token=test-token&certId=32"));
        assertTrue(fetch(live).contains("(Course certificate 32)"));
        // Nothing else is left queued after the download intent was taken.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
