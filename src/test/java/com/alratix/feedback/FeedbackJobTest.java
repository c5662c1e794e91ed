/*
 * Tests the feedback forms against the shared test server. open() signs in, starts
 * MyFeedBackActivity through its static start from a bare host activity, and picks up the screen
 * that was launched. Each test fills the platform fragment's content field and the binding's
 * contact field, then taps submit. It checks either the toast from local validation or the body
 * sent to addFeedback. Server failures are staged with answer() before the tap. The older
 * FeedBackActivity is built directly from an intent that carries its extras.
 */
package com.alratix.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.alratix.R;
import com.alratix.stub.server.StubServer;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/**
 * Send feedback (MyFeedBackActivity as MyFragment opens it: platform suggestions from the personal centre).
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest {

    /**
     * Signs in first and returns the activity that start() launched from the host, so the tests
     * see the screen as a signed-in user would.
     */
    private static MyFeedBackActivity open() {
        TestUser.signIn();
        // as the personal centre's "意见反馈" entry starts it
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        MyFeedBackActivity.start(home, 2, FeedType.GRZX, 0);
        return Screens.next(home, MyFeedBackActivity.class);
    }

    @Test
    public void sendsPlatformFeedback() {
        MyFeedBackActivity activity = open();
        ((EditText) activity.platformFragment.getView().findViewById(R.id.et_feed_back_content)).setText("视频播放有时会卡顿，请优化");
        activity.binding.contactInput.setText("13800000000");
        Screens.click(activity.findViewById(R.id.tv_submit));

        // Submitting is asynchronous, so the test waits for the thank-you dialog before it reads
        // the logged request.
        Await.until(() -> Screens.dialogShows("感谢您的反馈"));
        // get(0) relies on this being the only addFeedback call in the test.
        JsonObject sent = TestServer.server().requests("user/user/addFeedback").get(0).data();
        assertEquals("2", sent.get("feedbackType").getAsString());
        // The test never types a model, so "5" comes from the screen itself for this entry.
        assertEquals("5", sent.get("model").getAsString());
        assertEquals("13800000000", sent.get("tel").getAsString());
        assertEquals("视频播放有时会卡顿，请优化", sent.get("content").getAsString());
        Screens.clickInDialog(R.id.dialog_sure);
        // Confirming the dialog closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void checksContentPhoneAndServerRefusal() {
        MyFeedBackActivity activity = open();
        EditText content = activity.platformFragment.getView().findViewById(R.id.et_feed_back_content);
        // Two characters fall under the ten-character minimum named in the toast, so the check
        // fails locally.
        content.setText("太短");
        Screens.click(activity.findViewById(R.id.tv_submit));
        // Local checks toast at once, so no wait is needed.
        assertEquals("请输入反馈内容，至少十个字符", Screens.toast());

        content.setText("视频播放有时会卡顿，请优化");
        // The content is now long enough, so the next check to fail is the empty phone number.
        activity.binding.contactInput.setText("");
        Screens.click(activity.findViewById(R.id.tv_submit));
        assertEquals("请输入联系电话", Screens.toast());

        // The stub answers with errcode 500 in the JSON envelope, and the test expects its errinfo
        // to be shown unchanged.
        TestServer.server().answer("app/api/user/user/addFeedback", StubServer.envelope(500, "提交失败", null));
        activity.binding.contactInput.setText("13800000000");
        Screens.click(activity.findViewById(R.id.tv_submit));
        Await.until(() -> "提交失败".equals(Screens.toast()));

        // a gateway's error page instead of the JSON error still reaches the screen
        TestServer.server().answer("app/api/user/user/addFeedback", 502, "<html>Bad Gateway</html>");
        Screens.click(activity.findViewById(R.id.tv_submit));
        Await.until(() -> "HTTP 502 Bad Gateway".equals(Screens.toast()));
    }

    /** The older course-suggestion form (FeedBackActivity), started by its intent. */
    @Test
    public void olderSuggestionFormSubmits() {
        // The test later expects the feedBackModel and returnNum extras to come back as the model
        // and returnNum fields of the request.
        android.content.Intent intent = new android.content.Intent().putExtra("feedBackModel", "课程建议").putExtra("returnNum", 2);
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class, intent).setup().get();
        Screens.click(activity.findViewById(R.id.tv_submit));
        // With nothing filled in, the first failing check is the course field.
        assertEquals("请填写建议增加的课程", Screens.toast());

        ((EditText) activity.findViewById(R.id.et_feed_back)).setText("希望增加急救课程");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("12345");
        Screens.click(activity.findViewById(R.id.tv_submit));
        // "12345" fails the phone-format check even though the content is now filled.
        assertEquals("手机号格式不正确", Screens.toast());

        ((EditText) activity.findViewById(R.id.et_phone)).setText("13900000000");
        Screens.click(activity.findViewById(R.id.tv_submit));
        Await.until(() -> Screens.dialogShows("感谢参与"));
        JsonObject sent = TestServer.server().requests("user/user/addFeedback").get(0).data();
        // The model is the intent's extra, not typed text.
        assertEquals("课程建议", sent.get("model").getAsString());
        assertEquals("希望增加急救课程", sent.get("content").getAsString());
        assertEquals("13900000000", sent.get("tel").getAsString());
        // returnNum is sent as a number, matching the int extra 2.
        assertEquals(2, sent.get("returnNum").getAsInt());
    }
}
