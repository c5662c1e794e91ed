package com.alratix.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alratix.R;
import com.alratix.login.Screens;
import com.alratix.stub.server.StubServer;
import com.alratix.testutil.Await;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Send feedback (MyFeedBackActivity as MyFragment opens it: platform suggestions from the personal centre).
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest {

    private static MyFeedBackActivity open() {
        TestUser.signIn();
        MyFeedBackActivity.start(RuntimeEnvironment.getApplication(), 2, FeedType.GRZX, 0);
        return Screens.next(null, MyFeedBackActivity.class);
    }

    @Test
    public void sendsPlatformFeedback() {
        MyFeedBackActivity activity = open();
        ((EditText) activity.platformFragment.getView().findViewById(R.id.et_feed_back_content)).setText("视频播放有时会卡顿，请优化");
        activity.binding.contactInput.setText("13800000000");
        activity.findViewById(R.id.tv_submit).performClick();

        Await.until(() -> Screens.dialogShows("感谢您的反馈"));
        JsonObject sent = TestServer.server().requests("user/user/addFeedback").get(0).data();
        assertEquals("2", sent.get("feedbackType").getAsString());
        assertEquals("5", sent.get("model").getAsString());
        assertEquals("13800000000", sent.get("tel").getAsString());
        assertEquals("视频播放有时会卡顿，请优化", sent.get("content").getAsString());
        Screens.clickInDialog(R.id.dialog_sure);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void checksContentPhoneAndServerRefusal() {
        MyFeedBackActivity activity = open();
        EditText content = activity.platformFragment.getView().findViewById(R.id.et_feed_back_content);
        content.setText("太短");
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入反馈内容，至少十个字符", Screens.toast());

        content.setText("视频播放有时会卡顿，请优化");
        activity.binding.contactInput.setText("");
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入联系电话", Screens.toast());

        TestServer.server().answer("app/api/user/user/addFeedback", StubServer.envelope(500, "提交失败", null));
        activity.binding.contactInput.setText("13800000000");
        activity.findViewById(R.id.tv_submit).performClick();
        Await.until(() -> "提交失败".equals(Screens.toast()));
    }
}
