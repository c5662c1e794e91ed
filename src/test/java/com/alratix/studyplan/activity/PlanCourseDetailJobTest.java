/*
 * Tests PlanCourseDetailActivity, the plan course player, against the stub server: chapters and
 * sections, which media URL the player gets, watch-time reports, blocking while a refund is
 * pending, verification codes under supervision, and leaving before the lessons arrive. open()
 * signs in on Wi-Fi and builds the activity with the extras of a plan course; its four-argument
 * form varies course, plan, user plan and the supervision flag. Tests change the server's stored
 * JSON before opening, so the screen reads the altered data.
 */
package com.alratix.studyplan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class PlanCourseDetailJobTest {

    /** With the extras PlanDetailActivity.showPlanRule puts for the plan's first course. */
    static PlanCourseDetailActivity open() {
        // Defaults: course 101, plan 3, user plan 7, not supervised.
        return open(101, 3, 7, 0);
    }

    static PlanCourseDetailActivity open(int cid, int planId, int userPlanId, int supervised) {
        TestUser.signInOnWifi();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanCourseDetailActivity.class)
                .putExtra("cid", cid).putExtra("planId", planId).putExtra("isEvaluation", true).putExtra("isExam", false)
                .putExtra("id", 601).putExtra("needExam", 1).putExtra("userPlanId", userPlanId).putExtra("isPlanClass", 1)
                .putExtra("a_type", 1).putExtra("c_type", 0).putExtra("popQuestion", 0).putExtra("fastPlay", 1)
                .putExtra("isAnHuiPlan", supervised).putExtra("falseLearning", 1);
        // setup() takes the activity through create, start and resume, which sends the detail
        // request.
        return Robolectric.buildActivity(PlanCourseDetailActivity.class, intent).setup().get();
    }

    @Test
    public void watchAPlanCourse() throws Exception {
        // The same course in another of the user's plans, listed first, with its own duration there.
        JsonArray details = TestServer.server().store("planCourseDetails");
        // The first entry is deep-copied, given plan and user plan 10 and a teachTime of 30, then
        // put first; set returns the old first entry, which add appends at the end.
        JsonObject other = details.get(0).getAsJsonObject().deepCopy();
        other.addProperty("pid", 10);
        other.addProperty("upid", 10);
        other.getAsJsonObject("myclass").addProperty("teachTime", 30);
        details.add(details.set(0, other));
        PlanCourseDetailActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler);
        Await.until(() -> Screens.shows(list, "建筑结构设计规范解读") && Screens.shows(list, "荷载与作用"));
        // The detail request carries the extras cid 101, pid 3 and upid 7.
        JsonObject asked = TestServer.server().requests("class/app/classLibrary/selectMyPlanClassDetail").get(0).data();
        assertEquals(101, asked.get("cid").getAsInt());
        assertEquals(3, asked.get("pid").getAsInt());
        assertEquals(7, asked.get("upid").getAsInt());
        // The duration shown is 45 minutes, not the copy's 30, so the entry for the requested plan
        // is the one shown even though the copy is listed first.
        assertTrue(Screens.shows(list, "课时：12　　课程时长：45分钟"));
        assertEquals("可评价", screen.binding.tvBuy.getText().toString());
        // The section the user stopped at is set up in the player.
        assertEquals("http://127.0.0.1/v/7002.mp4", screen.binding.jzVideo.jzDataSource.getCurrentUrl().toString());

        // Another chapter opens, and its section plays once the plan's rules allow it.
        Screens.click(Screens.row(list, "混凝土结构"));
        // Opening a chapter loads its sections before one of them can be tapped.
        Await.until(() -> Screens.shows(list, "受弯构件"));
        Screens.click(Screens.row(list, "受弯构件"));
        Await.until(() -> screen.binding.jzVideo.jzDataSource.getCurrentUrl().toString().endsWith("7003.mp4"));
        // The plan-rule request sent before the section plays carries upid 7.
        assertEquals(7, TestServer.server().requests("plan/app/plan/selectPlanRuleByIdOrUpid").get(0).data().get("upid").getAsInt());

        // Playing reports the watch time over socket.io: a start record, then one when paused.
        JsonArray reports = TestServer.server().store("lookTime");
        // The player's state callbacks are called directly; preparing then playing sends the start
        // record, type 1.
        screen.binding.jzVideo.onStatePreparing();
        screen.binding.jzVideo.onStatePlaying();
        Await.until(() -> reports.size() == 1);
        JsonObject start = reports.get(0).getAsJsonObject().getAsJsonObject("data");
        assertEquals(1, start.get("type").getAsInt());
        assertEquals(7003, start.get("csid").getAsInt());
        assertEquals(101, start.get("cid").getAsInt());
        assertEquals(7, start.get("upid").getAsInt());
        // The report's key is the activity's recordKey.
        assertEquals(screen.recordKey, start.get("key").getAsString());
        // Pausing sends the second record, type 2.
        screen.binding.jzVideo.onStatePause();
        Await.until(() -> reports.size() == 2);
        assertEquals(2, reports.get(1).getAsJsonObject().getAsJsonObject("data").get("type").getAsInt());
    }

    @Test
    public void resumeASectionServedAsM3u8Only() {
        // Section 1 of chapter 0 is the one resumed; with its mp4Url gone, the player must take
        // m3u8Url instead.
        JsonObject section = TestServer.server().store("planCourseDetails").get(0).getAsJsonObject().getAsJsonArray("zjCoursewares")
                .get(0).getAsJsonObject().getAsJsonArray("zjCoursewarelist").get(1).getAsJsonObject();
        section.remove("mp4Url");
        section.addProperty("m3u8Url", "http://127.0.0.1/v/7002.m3u8");
        PlanCourseDetailActivity screen = open();
        Await.until(() -> Screens.shows(screen.findViewById(R.id.recycler), "荷载与作用"));
        assertEquals("http://127.0.0.1/v/7002.m3u8", screen.binding.jzVideo.jzDataSource.getCurrentUrl().toString());
    }

    @Test
    public void noPlayingWhileARefundIsPending() {
        // With num 0 on the course entry, tapping a section shows the refund dialog and sends no
        // plan-rule request.
        TestServer.server().store("planCourseDetails").get(0).getAsJsonObject().addProperty("num", 0);
        PlanCourseDetailActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler);
        Await.until(() -> Screens.shows(list, "荷载与作用"));
        Screens.click(Screens.row(list, "概述"));
        assertTrue(Screens.dialogShows("您的课程正在申请退款，不能观看！"));
        assertEquals(0, TestServer.server().requests("plan/app/plan/selectPlanRuleByIdOrUpid").size());
    }

    @Test
    public void verificationCodeWhileWatchingUnderSupervision() {
        // A course of a supervised plan, whose verification at 600 s was not passed.
        open(105, 5, 9, 1);
        // Course 105 of plan 5 with the supervision flag set brings up the code dialog as soon as
        // the screen opens.
        Await.until(() -> Screens.dialogShows("请输入图中验证码"));
        JsonObject asked = TestServer.server().requests("resource/tpAccess/external/getTrainSupervision").get(0).data();
        assertEquals(5, asked.get("pid").getAsInt());
        assertEquals(105, asked.get("courseId").getAsInt());
        Await.until(() -> TestServer.server().requests("resource/tpAccess/external/getVerificationCode").size() == 1);
        // The code is asked for at the recorded play time of 600 s.
        assertEquals(600, TestServer.server().requests("resource/tpAccess/external/getVerificationCode").get(0).data().get("playTime").getAsInt());
        JsonObject check = TestServer.server().store("planVerifyCodes").get(0).getAsJsonObject();
        TextView chances = Screens.dialogView(R.id.tv_remain_count);
        Await.until(() -> "您还有3次机会,请谨慎填写".equals(chances.getText().toString()));
        String code = check.get("code").getAsString();

        EditText entry = Screens.dialogView(R.id.et_code);
        // Picks whichever of the two codes differs from the real one, so the first attempt always
        // fails.
        entry.setText(code.equals("0000") ? "1111" : "0000");
        Screens.clickInDialog(R.id.tv_sure);
        Await.until(() -> "验证错误，请重新输入".equals(Screens.toast()));
        // A wrong code lowers the remaining chances from 3 to 2.
        assertEquals("您还有2次机会,请谨慎填写", chances.getText().toString());
        entry.setText(code);
        Screens.clickInDialog(R.id.tv_sure);
        Await.until(() -> Screens.dialog() == null);
        // After the right code the dialog closes and the server's record is marked verified.
        assertEquals(1, check.get("isVerify").getAsInt());
    }

    @Test
    public void aVerificationCodeTheServerCannotMakeSaysWhy() {
        // Half watched, so no first-time hint toast comes at the same moment.
        TestServer.server().store("planCourseDetails").get(1).getAsJsonObject().getAsJsonObject("myclass").addProperty("surplusTime", 900);
        // The outer envelope reports success while the inner message carries errcode 500; the
        // toast must show that inner errinfo.
        TestServer.server().answer("app/api/resource/tpAccess/external/getVerificationCode",
                StubServer.envelope(200, "成功", JsonParser.parseString("{\"message\":{\"errcode\":500,\"errinfo\":\"验证码生成失败\"}}")));
        open(105, 5, 9, 1);
        Await.until(() -> "验证码生成失败".equals(Screens.toast()));
    }

    @Test
    public void leavingACourseBeforeItsLessonsComeIsNoCrash() {
        // asked signals that the request reached the handler; left holds back the response until
        // the activity is gone.
        CountDownLatch asked = new CountDownLatch(1);
        CountDownLatch left = new CountDownLatch(1);
        TestServer.server().route("app/api/class/app/classLibrary/selectMyClassdetail", (request, srv) -> {
            asked.countDown();
            try {
                // Waits at most 10 s, so a stuck test still returns.
                left.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // The delayed answer succeeds with null data.
            return StubServer.envelope(200, "成功", null);
        });
        // What a callback throws goes to the thread's handler, which ends the app on a device.
        List<Throwable> crashes = new ArrayList<>();
        // Errors RxJava cannot deliver go to this list instead of the default handler.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            TestUser.signInOnWifi();
            // As MyCoursePublicFragment opens one of the user's courses; the user backs out before its lessons come.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanCourseDetailActivity.class)
                    .putExtra("id", 101).putExtra("cid", 101).putExtra("isMyCourse", true);
            ActivityController<PlanCourseDetailActivity> mine = Robolectric.buildActivity(PlanCourseDetailActivity.class, intent).setup();
            Await.until(() -> asked.getCount() == 0);
            // The activity is destroyed while its request is still held.
            mine.pause().stop().destroy();
            left.countDown();
            // Releasing the response and opening a second screen gives the late answer time to
            // arrive; any error it raised would be in crashes.
            PlanCourseDetailActivity screen = open();
            Await.until(() -> Screens.shows(screen.findViewById(R.id.recycler), "荷载与作用"));
            assertEquals(new ArrayList<>(), crashes);
        } finally {
            // Restores the default handler so other tests are unaffected.
            RxJavaPlugins.setErrorHandler(null);
        }
    }
}
