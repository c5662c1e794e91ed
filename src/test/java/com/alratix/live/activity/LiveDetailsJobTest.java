/*
 * Exercises LiveDetailsActivity against the test server for sample live course 301 and, in one
 * test, 304. The server's liveClasses store is the shared state: answerInfo rewrites fields of
 * course 301 before open builds a screen, so each state (price, enrolment, countdown) is set up in
 * data rather than in the client. Tests then read the activity's binding, fragments and fields,
 * drive the looper clock for the countdown, and check the requests the server recorded. Some tests
 * finish one screen and open another, so the second screen reloads the changed store. A few
 * helpers share this flow: open waits for loaded info, countdown reads the timer views, and
 * certificateTabs counts tabs on the certificates screen.
 */
package com.alratix.live.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;

import com.alratix.R;
import com.alratix.certificate.activity.CertificateActivity;
import com.alratix.common.session.AccountPrefs;
import com.alratix.classicalcourse.activity.GoodCourseDetailsActivity;
import com.alratix.shopping.activity.ShoppingOrderActivity;
import com.alratix.stub.server.AccountRoutes;
import com.alratix.stub.server.BlockPuzzleCaptcha;
import com.alratix.stub.server.StubServer;
import com.alratix.dialog.FreeLiveBuyDialog;
import com.alratix.live.diaolg.BindPhoneDialog;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;

/**
 * Reads package-visible fields of the activity (liveInfo, binding, fragments, catalogueFragment,
 * coursewareId, replayIndex), which is why the test sits in the activity's package.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveDetailsJobTest {

    /** The sample live course 301 (store "liveClasses") with some fields changed. */
    private static void answerInfo(String... keyValues) {
        // The classId test sits in the loop condition, so only course 301 is changed. Keys and
        // values must alternate, and an odd count throws on keyValues[i + 1]. Values are parsed as
        // JSON: "1" becomes a number and "\"0\"" a string. Changes stay in the store for the rest
        // of the test.
        for (JsonElement live : TestServer.server().store("liveClasses")) {
            for (int i = 0; live.getAsJsonObject().get("classId").getAsInt() == 301 && i < keyValues.length; i += 2) {
                live.getAsJsonObject().add(keyValues[i], JsonParser.parseString(keyValues[i + 1]));
            }
        }
    }

    private static LiveDetailsActivity open() {
        return open(301);
    }

    private static LiveDetailsActivity open(int classId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveDetailsActivity.class).putExtra("COURSE_ID", classId);
        LiveDetailsActivity screen = Robolectric.buildActivity(LiveDetailsActivity.class, intent).setup().get();
        // Waits until the info response has been applied and the tab adapter is set, so callers
        // can read texts and fragments at once.
        Await.until(() -> screen.liveInfo != null && screen.binding.viewPager.getAdapter() != null);
        return screen;
    }

    /**
     * Joins eight single-digit views into "DD HH:MM:SS", for example "01 01:01:01".
     */
    private static String countdown(LiveDetailsActivity screen) {
        return "" + screen.binding.liveTimeHint.tvDay1.getText() + screen.binding.liveTimeHint.tvDay2.getText() + " "
                + screen.binding.liveTimeHint.tvHour1.getText() + screen.binding.liveTimeHint.tvHour2.getText() + ":"
                + screen.binding.liveTimeHint.tvMinute1.getText() + screen.binding.liveTimeHint.tvMinute2.getText() + ":"
                + screen.binding.liveTimeHint.tvSecond1.getText() + screen.binding.liveTimeHint.tvSecond2.getText();
    }

    @Test
    public void detailsShowInfoTabsCatalogueAndCountdown() {
        TestUser.signIn();
        // 1 day, 1 hour, 1 minute and 1 second before the start.
        answerInfo("countDownTime", "90061000");
        LiveDetailsActivity screen = open();
        // These texts come from course 301's sample data on the server.
        assertEquals("3课时", screen.binding.tvCount.getText().toString());
        assertEquals("已报名128人", screen.binding.tvTitle.getText().toString());
        assertEquals("￥99.00报名学习", screen.binding.tvStatus.getText().toString());
        // Fragment indexes used below: 0 details, 1 comments, 3 notice.
        assertEquals(4, screen.fragments.size());
        Await.until(() -> screen.catalogueFragment.getView() != null
                && ((androidx.recyclerview.widget.RecyclerView) screen.catalogueFragment.getView().findViewById(R.id.recycler_view)).getChildCount() == 4);

        assertEquals(View.VISIBLE, screen.binding.liveTimeHint.rootLayout.getVisibility());
        // countDownTime is in milliseconds: 86,400,000 + 3,600,000 + 60,000 + 1,000 = 90,061,000
        // gives 01 01:01:01. Two seconds of looper time later it reads 01 01:00:59, so the timer
        // ticks on the main looper once a second.
        assertEquals("01 01:01:01", countdown(screen));
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("01 01:00:59", countdown(screen));
    }

    @Test
    public void enrolledUsersMayEnterTheRoomFromTwoHoursBeforeTheStart() {
        TestUser.signIn();
        // Enrolled, not started (status 1). 1 day, 2 hours and 1 second before the start: not yet.
        answerInfo("buyStatus", "1", "summaryStatus", "1", "countDownTime", "93601000");
        LiveDetailsActivity early = open();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        // 93,601,000 ms is 1 day, 2 hours and 1 second. After 3 seconds, 01 01:59:58 remains,
        // still beyond the two-hour window, so the button stays disabled.
        assertEquals("01 01:59:58", countdown(early));
        assertEquals("直播尚未开始", early.binding.tvStatus.getText().toString());
        assertFalse(early.binding.tvStatus.isEnabled());
        // The early screen is finished before the store is rewritten and a new screen opened.
        early.finish();

        // 2 hours and 1 second before the start: the room opens.
        answerInfo("buyStatus", "1", "summaryStatus", "1", "countDownTime", "7201000");
        // 7,201,000 ms is 2 hours and 1 second. After 3 seconds, 1:59:58 remains, inside the
        // window, so the button turns to entering the room and is enabled.
        LiveDetailsActivity soon = open();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("进入直播间", soon.binding.tvStatus.getText().toString());
        assertTrue(soon.binding.tvStatus.isEnabled());
    }

    @Test
    public void tabsShowTeacherRecommendationsCommentsNoticeAndShare() {
        TestUser.signIn();
        LiveDetailsActivity screen = open();
        View details = screen.fragments.get(0).getView();
        assertEquals("主讲人：赵强", ((TextView) details.findViewById(R.id.tv_teacher_name)).getText().toString());
        assertEquals("专业领域：安全工程", ((TextView) details.findViewById(R.id.tv_major)).getText().toString());
        // Recommended courses (type 0) and live courses (type 1) of the course's classType (0): 4 courses, 1 other live course.
        RecyclerView lives = details.findViewById(R.id.recycler_live);
        RecyclerView courses = details.findViewById(R.id.recycler_course);
        // Child counts are awaited because both lists fill from separate recommendation requests.
        Await.until(() -> lives.getAdapter() != null && courses.getAdapter() != null && lives.getChildCount() == 1 && courses.getChildCount() == 4);
        // Request types go into a set, so the order and any repeats of the two requests do not
        // matter.
        java.util.Set<Integer> types = new java.util.HashSet<>();
        for (StubServer.Request request : TestServer.server().requests("class/app/liveClass/getLiveOrPointClassRecommend")) {
            types.add(request.data().get("recommendType").getAsInt());
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(0, 1)), types);
        Screens.click(lives.getChildAt(0));
        // getNextStartedActivity removes the intent it returns, so the call after the course click
        // sees only that one.
        Intent live = shadowOf(screen).getNextStartedActivity();
        assertEquals(LiveDetailsActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(303, live.getIntExtra("COURSE_ID", 0));
        Screens.click(courses.getChildAt(0));
        Intent course = shadowOf(screen).getNextStartedActivity();
        assertEquals(GoodCourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(101, course.getIntExtra("COURSE_ID", 0));

        // Comments of the course and the notice.
        RecyclerView comments = screen.fragments.get(1).getView().findViewById(R.id.rv_comment);
        // Screens.data reads the items behind the adapter, not the rows laid out.
        Await.until(() -> comments.getAdapter() != null && Screens.data(comments).size() == 3);
        WebView notice = screen.fragments.get(3).getView().findViewById(R.id.wv_notice);
        // The notice is loaded with loadDataWithBaseURL, and the shadow keeps the data of the last
        // such call.
        assertTrue(shadowOf(notice).getLastLoadDataWithBaseURL().data.contains("开播前十分钟进入直播间。"));

        // Share through the channel dialog (the ShareSDK stand-in answers for WeChat).
        Platform.setAnswer(Wechat.NAME, Platform.Answer.complete(new HashMap<>()));
        Screens.click(screen.binding.mainTitle.ivRight);
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_share_wx));
        Await.until(() -> "分享成功".equals(Screens.toast()));
        // Platform's answer is static, so it is cleared to keep later tests from inheriting the
        // WeChat result.
        Platform.setAnswer(Wechat.NAME, null);
    }

    @Test
    public void enrolPaidOpensOrderAndFreeOrdersDirectly() {
        TestUser.signIn();
        LiveDetailsActivity screen = open();
        // A paid course opens the order screen with the course in the cart list, and no settle
        // request is made.
        Screens.click(screen.binding.tvStatus);
        Intent order = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShoppingOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(ShoppingOrderActivity.TYPE_SHOPPING_CART, order.getIntExtra("type", -1));
        assertEquals(301, (int) order.getIntegerArrayListExtra("courseList").get(0));
        screen.finish();

        // The price is stored as the JSON string "0", which the screen treats as free.
        answerInfo("price", "\"0\"");
        LiveDetailsActivity free = open();
        assertEquals("免费报名学习", free.binding.tvStatus.getText().toString());
        // The load count is taken before the tap, so the reload after enrolling shows up as a
        // larger count.
        int loads = TestServer.server().requests("class/app/liveClass/getLiveClassInfo").size();
        Screens.click(free.binding.tvStatus);
        Await.until(() -> TestServer.server().requests("order/app/order/appSettle").size() == 1);
        JsonObject sent = TestServer.server().requests("order/app/order/appSettle").get(0).data();
        assertEquals(3, sent.get("settleType").getAsInt());
        assertEquals(301, sent.getAsJsonArray("classIds").get(0).getAsInt());
        // nothing to pay: the dialog tells of the enrolment and the detail reloads as enrolled
        Await.until(() -> Screens.dialog() instanceof FreeLiveBuyDialog && TestServer.server().requests("class/app/liveClass/getLiveClassInfo").size() > loads);
        // The status text changes only after the reload, which is asynchronous.
        Await.until(() -> !"免费报名学习".contentEquals(free.binding.tvStatus.getText()));
        assertEquals("进入直播间", free.binding.tvStatus.getText().toString());
        // Free enrolment stays on this page; no other activity is started.
        assertTrue(shadowOf(free).getNextStartedActivity() == null);
    }

    @Test
    public void reminderTurnsOnWithPhoneBindingAndOff() {
        TestUser.signIn();
        // Installs the block-puzzle check on the server; the returned handle is used to solve it
        // below.
        BlockPuzzleCaptcha captcha = BlockPuzzleCaptcha.install(TestServer.server());
        LiveDetailsActivity screen = open();
        // With no phone bound, tapping the reminder opens the binding dialog instead of sending
        // the reminder.
        Screens.click(screen.binding.liveTimeHint.tvHintTitle);
        Await.until(() -> Screens.dialog() instanceof BindPhoneDialog);
        Dialog dialog = Screens.dialog();
        // The confirm button is taken once, and the same dialog instance stays in use for both
        // taps.
        View sure = dialog.findViewById(R.id.dialog_sure);
        ((TextView) dialog.findViewById(R.id.et_phone)).setText("13900000000");
        // The SMS code is sent after the block-puzzle check, solved here at its gap.
        Screens.click(dialog.findViewById(R.id.tv_get_code));
        Screens.solvePuzzle(captcha);
        Await.until(() -> TestServer.server().requests("user/app/user/appSendSms").size() == 1);
        assertEquals("13900000000", TestServer.server().requests("user/app/user/appSendSms").get(0).data().get("phone").getAsString());
        Await.until(() -> "验证码已发送，请注意查收".equals(Screens.toast()));
        Screens.click(sure);
        // An empty code is refused with a toast; only one authSms request is later recorded.
        assertEquals("验证码不能为空", Screens.toast());
        // The code is read from what the server recorded for this phone.
        String code = AccountRoutes.smsCode(TestServer.server(), "13900000000");
        ((TextView) dialog.findViewById(R.id.et_code)).setText(code);
        Screens.click(sure);
        Await.until(() -> TestServer.server().requests("user/app/user/authSms").size() == 1);
        assertEquals(code, TestServer.server().requests("user/app/user/authSms").get(0).data().get("code").getAsString());
        Await.until(() -> TestServer.server().requests("class/app/liveClass/liveClassRemind").size() == 1);
        JsonObject on = TestServer.server().requests("class/app/liveClass/liveClassRemind").get(0).data();
        assertEquals("13900000000", on.get("tel").getAsString());
        assertEquals(301, on.get("classId").getAsInt());
        // Reminder requests in order: 0 turns on with isRemind 0, 1 turns off with isRemind 1, and
        // 2 turns on again with the kept phone.
        assertEquals(0, on.get("isRemind").getAsInt());
        Await.until(() -> "关闭提醒".contentEquals(screen.binding.liveTimeHint.tvHintTitle.getText()));
        Await.until(() -> "已开启直播提醒".equals(Screens.toast()));

        // Opened again, the page shows the reminder on; off, then on again to the phone kept (no dialog this time).
        screen.finish();
        LiveDetailsActivity again = open();
        // The reminder state comes back from the server on the new screen.
        assertEquals("关闭提醒", again.binding.liveTimeHint.tvHintTitle.getText().toString());
        Screens.click(again.binding.liveTimeHint.tvHintTitle);
        Await.until(() -> "开启提醒".contentEquals(again.binding.liveTimeHint.tvHintTitle.getText()));
        assertEquals(1, TestServer.server().requests("class/app/liveClass/liveClassRemind").get(1).data().get("isRemind").getAsInt());
        Screens.click(again.binding.liveTimeHint.tvHintTitle);
        Await.until(() -> "关闭提醒".contentEquals(again.binding.liveTimeHint.tvHintTitle.getText()));
        assertEquals("13900000000", TestServer.server().requests("class/app/liveClass/liveClassRemind").get(2).data().get("tel").getAsString());
    }

    /** The tabs of the certificates screen (the course certificates' shown or not). */
    private static int certificateTabs() {
        // Builds the certificates screen, waits for its tabs and finishes it. It reports 3 tabs
        // while the user holds no certificate and 4 once one exists.
        CertificateActivity certificates = Robolectric.buildActivity(CertificateActivity.class).setup().get();
        ViewPager tabs = certificates.findViewById(R.id.view_pager);
        Await.until(() -> tabs.getAdapter() != null);
        certificates.finish();
        return tabs.getAdapter().getCount();
    }

    @Test
    public void certificateIsAppliedForAndDownloaded() {
        TestUser.signIn();
        // another user, holding no certificate yet (no course certificates tab), enrolled in 304 with all lessons passed (status 7)
        TestServer.server().store("users").add(JsonParser.parseString("{\"id\": 2, \"username\": \"李四\", \"token\": \"other-token\"}"));
        // Switching the token makes every later request run as user 2.
        AccountPrefs.setAccountToken("other-token");
        TestServer.server().store("myLiveClasses").add(JsonParser.parseString("{\"userId\": 2, \"classId\": 304, \"buyStatus\": 1, \"summaryStatus\": 7, \"ulid\": 45}"));
        assertEquals(3, certificateTabs());
        LiveDetailsActivity screen = open(304);
        // With every lesson passed and no certificate yet, the button offers to apply.
        assertEquals("申请证书", screen.binding.tvStatus.getText().toString());
        Screens.click(screen.binding.tvStatus);
        Await.until(() -> TestServer.server().requests("class/app/liveClass/liveCertApply").size() == 1);
        assertEquals(304, TestServer.server().requests("class/app/liveClass/liveCertApply").get(0).data().get("classId").getAsInt());
        // The certificate is made; the screen reloads after applying and now offers its download.
        Await.until(() -> "下载证书".contentEquals(screen.binding.tvStatus.getText()));
        JsonArray certs = TestServer.server().store("certs");
        // The new certificate is the last entry of the store's certs array.
        JsonObject cert = certs.get(certs.size() - 1).getAsJsonObject();
        assertEquals("建筑消防安全管理", cert.get("certName").getAsString());
        assertEquals(4, certificateTabs());
        Screens.click(screen.binding.tvStatus);
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The download is an ACTION_VIEW intent whose URL carries the current token and the new
        // certId.
        assertTrue(view.getDataString().endsWith("downloadCertPDF?token=other-token&certId=" + cert.get("certId").getAsInt()));
    }

    @Test
    public void detailPagePlaysTheReplayPickedInTheCatalogue() {
        TestUser.signIn();
        // With this enrolment state the page plays a replay as soon as it opens; the first one is
        // courseware 4012.
        answerInfo("buyStatus", "1", "summaryStatus", "2");
        LiveDetailsActivity screen = open();
        Await.until(() -> screen.binding.playbackPlayer.getVisibility() == View.VISIBLE && screen.coursewareId == 4012);
        Await.until(() -> screen.catalogueFragment.getView() != null
                && ((androidx.recyclerview.widget.RecyclerView) screen.catalogueFragment.getView().findViewById(R.id.recycler_view)).getChildCount() == 4);
        // Catalogue row 2 is the second of the two replays.
        Screens.click(((androidx.recyclerview.widget.RecyclerView) screen.catalogueFragment.getView().findViewById(R.id.recycler_view)).getChildAt(2));
        // Catalogue row 2 holds the second replay, so coursewareId becomes 4014 and the zero-based
        // replayIndex becomes 1.
        assertEquals(4014, screen.coursewareId);
        assertEquals(1, screen.replayIndex);
    }
}
