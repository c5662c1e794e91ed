/*
 * Robolectric tests drive PlanDetailActivity against TestServer, which serves stored answers and
 * records every request so a test can read what was sent. plan() edits the first stored plan
 * detail in place, so it must run before open() for the screen to load the changed fields.
 * open(userPlanId, planId) signs in, writes account info and builds the activity with its extras.
 * The no-argument open() uses user plan 7 and plan 3, then waits until the course list is laid
 * out. Each test then checks the views, the recorded requests and the intents the screen starts.
 */
package com.alratix.studyplan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.widget.TextView;

import com.alratix.R;
import com.alratix.card.activity.TestH5Activity;
import com.alratix.common.session.AccountPrefs;
import com.alratix.event.CommentEvent;
import com.alratix.shopping.activity.ShoppingOrderActivity;
import com.alratix.studyplan.PlanCommentActivity;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
// A tall screen, so that every course row of the plan is laid out.
@Config(qualifiers = "w411dp-h1600dp")
public class PlanDetailJobTest {

    /** The user's plan 7 in the stand-in with some fields changed, e.g. plan("ispass", 1). */
    static void plan(Object... fields) {
        // Fields alternate between a name and a number, so plan("ispass", 1, "certStatus", 0) sets
        // two properties. An odd count fails on fields[i + 1], and a non-Number value fails the
        // cast. The entry is changed in place and stays changed for later open() calls in the same
        // test.
        JsonObject detail = TestServer.server().store("planDetails").get(0).getAsJsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            detail.addProperty((String) fields[i], (Number) fields[i + 1]);
        }
    }

    /** As StudyPlanActivity opens a plan the rule check lets the user study. */
    static PlanDetailActivity open() {
        PlanDetailActivity screen = open(7, 3);
        // Four children are the header row plus the course rows the tests index from 1. Without
        // this wait, getChildAt(2) could still be null.
        Await.until(() -> screen.binding.recyclerView.getChildCount() >= 4);
        return screen;
    }

    static PlanDetailActivity open(int userPlanId, int planId) {
        TestUser.signIn();
        // The account JSON is written before the activity is built, so anything the screen reads
        // during setup sees unitProvince 14, user id 1 and sindustryId 3.
        AccountPrefs.setAccountInfo("{\"data\":{\"unitProvince\":14,\"user\":{\"id\":1,\"sindustryId\":3}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanDetailActivity.class)
                .putExtra("userPlanId", userPlanId).putExtra("prid", 2).putExtra("planId", planId);
        // setup() takes the activity through create, start and resume, so its network loads begin
        // here.
        return Robolectric.buildActivity(PlanDetailActivity.class, intent).setup().get();
    }

    @Test
    public void anUnreadPlanMessageShowsOnOpening() {
        // User plan 8 with plan 4 is the plan whose detail carries an unread message.
        open(8, 4);
        Await.until(() -> Screens.dialogShows("证书领取通知"));
        // The message request names message 51.
        assertEquals(51, TestServer.server().requests("user/app/user/getPlanMsg").get(0).data().get("id").getAsInt());
        // read: the plan's detail no longer offers it
        Screens.clickInDialog(R.id.tv_next);
        Await.until(() -> !Screens.dialogShows("证书领取通知"));
        // A second screen on the same plan shows that the read state persisted.
        PlanDetailActivity again = open(8, 4);
        // Waiting for the plan name lets the reload finish first; otherwise the count check could
        // pass before any request is made.
        Await.until(() -> !Screens.text(again, R.id.tv_plan_name).isEmpty());
        assertEquals(1, TestServer.server().requests("user/app/user/getPlanMsg").size());
    }

    @Test
    public void studyAPlanOpenAndRemoveCourses() {
        PlanDetailActivity screen = open();
        assertEquals("2024年度专业技术人员继续教育", Screens.text(screen, R.id.tv_plan_name));
        assertEquals("共24课时", Screens.text(screen, R.id.tv_plan_progress));
        assertEquals("学习进度：30% 考试：0/2", Screens.text(screen, R.id.tv_plan_study_progress));
        assertEquals("学习评价", Screens.text(screen, R.id.tv_comment));
        assertEquals(View.VISIBLE, screen.binding.tvPlanAddCourse.getVisibility());
        // Row 0 is the header; the bought course from outside the plan may be removed.
        View own = screen.binding.recyclerView.getChildAt(2);
        assertEquals("BIM技术应用", ((TextView) own.findViewById(R.id.tv_course_title)).getText().toString());
        assertEquals(View.VISIBLE, own.findViewById(R.id.delete_img).getVisibility());
        // The plan's own course keeps its delete icon INVISIBLE, not GONE, so the row layout
        // matches removable rows.
        assertEquals(View.INVISIBLE, screen.binding.recyclerView.getChildAt(1).findViewById(R.id.delete_img).getVisibility());
        assertEquals("50%", ((TextView) screen.binding.recyclerView.getChildAt(1).findViewById(R.id.tv_progress_number)).getText().toString());

        Screens.click(screen.binding.recyclerView.getChildAt(1));
        Intent course = Screens.untilStarted(screen);
        assertEquals(PlanCourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(101, course.getIntExtra("cid", 0));
        // Opening a course first sends the rule check with upid 7, the userPlanId extra.
        assertEquals(7, TestServer.server().requests("plan/app/plan/selectPlanRuleByIdOrUpid").get(0).data().get("upid").getAsInt());

        Screens.click(screen.findViewById(R.id.tv_comment));
        assertEquals(PlanCommentActivity.class.getName(), Screens.started(screen));

        Screens.click(own.findViewById(R.id.delete_img));
        Await.until(() -> Screens.dialogShows("此课程将移至学习中心自购课"));
        // The bought-check request goes out when the icon is tapped, before the user confirms.
        assertEquals(203, TestServer.server().requests("class/app/classLibrary/delUserClassCheckWasBuy").get(0).data().get("classId").getAsInt());
        Screens.clickInDialog(R.id.dialog_sure);
        Await.until(() -> Screens.data(screen.binding.recyclerView).size() == 2);
        JsonObject removed = TestServer.server().requests("class/app/classLibrary/delUserPlanClass").get(0).data();
        // The user class id is sent as the string "602", not as a number.
        assertEquals("602", removed.get("userClassIdStr").getAsString());
        assertEquals(7, removed.get("upId").getAsInt());
        // Two courses remain, so the empty placeholder stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void afterTheLastElectiveIsRemovedAReloadOffersAllElectiveHours() {
        // limitHourType 1 switches the plan to a limit on elective hours.
        plan("limitHourType", 1);
        PlanDetailActivity screen = open();
        Screens.click(screen.binding.recyclerView.getChildAt(2).findViewById(R.id.delete_img));
        Await.until(() -> Screens.dialogShows("此课程将移至学习中心自购课"));
        Screens.clickInDialog(R.id.dialog_sure);
        Await.until(() -> Screens.data(screen.binding.recyclerView).size() == 2);
        // Back from a course the plan loads again: no elective is left, so all 20 elective hours may be added.
        EventBus.getDefault().post(new CommentEvent(CommentEvent.COURSE_HISTORY_EVENT));
        // Two planDetail requests mean the reload has gone out. With no dialog left, the add
        // button can be tapped.
        Await.ticking(() -> TestServer.server().requests("plan/app/plan/planDetail").size() == 2 && Screens.dialog() == null);
        Screens.click(screen.binding.tvPlanAddCourse);
        // The delta of 0 requires exactly 20 hours.
        assertEquals(20, Screens.untilStarted(screen).getDoubleExtra("maxClassHour", 0), 0);
    }

    @Test
    public void planExamStartsAfterAFaceCapture() {
        // This answer turns capture on for the user, so the notice and the exam capture below both
        // appear.
        TestServer.server().answer("app/api/user/app/user/capturePicturesInfo",
                "{\"message\":{\"errcode\":200,\"errinfo\":\"成功\"},\"data\":{\"isOpen\":1,\"captureTimes\":2}}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // A front-facing camera at index 0, with the camera permission granted, lets the screen
        // open a preview.
        ShadowCamera.addCameraInfo(0, front);
        PlanDetailActivity screen = open();
        // The capture notice shows once for this plan (after its own answer).
        Await.until(() -> Screens.dialogShows("随机对您进行人脸信息采集"));
        Screens.clickInDialog(R.id.dialog_sure);

        Screens.click(screen.binding.tvPlanExam);
        assertTrue(Screens.dialogShows("考试前需要采集人脸照片"));
        Screens.clickInDialog(R.id.dialog_sure);
        // The front camera's preview shows while the six-second countdown runs, then the photo is taken.
        assertEquals("请正对屏幕，开始采集人脸", ShadowToast.getTextOfLatestToast());
        assertEquals(1, screen.binding.flCamera.getChildCount());
        // Running six seconds of main-looper time plays out the countdown, so the photo is taken
        // and the camera layout is hidden.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(View.GONE, screen.binding.rlCamera.getVisibility());
        Await.until(() -> TestServer.server().requests("user/app/user/uploadCapturePicturesInfo").size() == 1);
        // The uploaded picture is tagged as an exam capture.
        assertTrue(TestServer.server().requests("user/user/uploadPicture").get(0).body.contains("TAKE_EXAMINATION"));
        JsonObject record = TestServer.server().requests("user/app/user/uploadCapturePicturesInfo").get(0).data();
        // pid 3 is the planId extra, and type 1 marks this capture.
        assertEquals(3, record.get("pid").getAsInt());
        assertEquals(1, record.get("type").getAsInt());
        Await.until(() -> TestH5Activity.class.getName().equals(Screens.started(screen)));
    }

    @Test
    public void applyForThenDownloadThePlanCertificate() {
        // A passed plan with certStatus 0 offers the apply button.
        plan("ispass", 1, "certStatus", 0);
        PlanDetailActivity screen = open();
        assertEquals("申请证书", screen.binding.tvCertificateStatus.getText().toString());
        Screens.click(screen.binding.tvCertificateStatus);
        assertTrue(Screens.dialogShows("请确认个人信息无误后再申请证书"));
        Screens.clickInDialog(R.id.dialog_sure);
        Await.until(() -> "证书制作中".equals(screen.binding.tvCertificateStatus.getText().toString()));
        // The apply request carries the user plan id 7 as a string.
        assertEquals("7", TestServer.server().requests("plan/app/plan/applyCertCard").get(0).data().get("id").getAsString());
        // The plan has not been rated yet: the rating screen follows.
        assertEquals(PlanCommentActivity.class.getName(), Screens.started(screen));

        // certStatus 2 makes a fresh screen offer the download and the reapply button.
        plan("ispass", 1, "certStatus", 2);
        PlanDetailActivity issued = open();
        assertEquals("下载证书", issued.binding.tvCertificateStatus.getText().toString());
        assertEquals(View.VISIBLE, issued.binding.tvCertificateReapply.getVisibility());
        Screens.click(issued.binding.tvCertificateStatus);
        Intent download = Screens.untilStarted(issued);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The download opens the certificate URL through an ACTION_VIEW intent.
        assertEquals("http://127.0.0.1/cert/7.pdf", download.getDataString());
        // The rating check is keyed by plan id 3, not by the user plan id.
        assertEquals(3, TestServer.server().requests("resource/pl/commert/need-comment").get(0).data().get("pid").getAsInt());
    }

    @Test
    public void reactivateThePlanByPayingAgain() {
        // priceType 0 with a_type 0 makes the reactivate button show.
        plan("priceType", 0, "a_type", 0);
        PlanDetailActivity screen = open();
        assertEquals(View.VISIBLE, screen.binding.tvPlanAgainActivate.getVisibility());
        Screens.click(screen.binding.tvPlanAgainActivate);
        assertTrue(Screens.dialogShows("确定重新激活吗"));
        // Six seconds of main-looper time pass while the confirm dialog is up, before its confirm
        // button is tapped.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Screens.clickInDialog(R.id.dialog_sure);
        Intent order = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShoppingOrderActivity.class.getName(), order.getComponent().getClassName());
        // The order screen is told by its type extra that this order reactivates a plan.
        assertEquals(ShoppingOrderActivity.TYPE_PLAN_REACTIVATE, order.getExtras().getInt("type"));
    }
}
