/*
 * Drives the course detail screen for course 101 under Robolectric against the shared stub server.
 * open() builds the activity with the course id extra and waits for the loaded data, so every test
 * starts from a filled screen. The first test walks the comment and teacher links, the cart button
 * signed out and signed in, and the share dialog. The second test swaps the server's profile-check
 * and cart answers to reach the paths that stop an add. Both tests check what the screen sent by
 * reading the requests the server recorded.
 */
package com.alratix.classicalcourse.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;

import com.alratix.R;
import com.alratix.dialog.ShareDialog;
import com.alratix.login.activity.LoginActivity;
import com.alratix.stub.server.StubServer;
import com.alratix.teacher.activity.TeacherDetailActivity;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class GoodCourseDetailsJobTest {

    /**
     * Setup alone does not leave the data shown, so the helper waits for the course name and for
     * exactly two recommendation rows before handing the screen over; assertions made straight
     * after setup() could run before either appears.
     */
    private static GoodCourseDetailsActivity open() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, GoodCourseDetailsActivity.class).putExtra("COURSE_ID", 101);
        GoodCourseDetailsActivity screen = Robolectric.buildActivity(GoodCourseDetailsActivity.class, intent).setup().get();
        Await.until(() -> "建筑结构设计规范解读".contentEquals(screen.binding.tvCourseName.getText())
                && screen.binding.rvRecommend.getAdapter().getItemCount() == 2);
        return screen;
    }

    @Test
    public void detailShowsInfoCommentsRecommendationsAndAddsToCart() {
        GoodCourseDetailsActivity screen = open();
        assertEquals("课时：4    课程时长：180分钟    价格：¥30.00", screen.binding.tvCourseInfo.getText().toString());
        // the comments come in an answer of their own
        Await.until(() -> "(4)".contentEquals(screen.binding.tvCommentCount.getText()));
        // 4 comments, only 3 loaded: the "all" link shows and opens the comment list.
        assertEquals(View.VISIBLE, screen.binding.tvAll.getVisibility());
        // Three loaded rows against a total of four is the case that shows the all-comments link;
        // the started intent must carry the same course id, 101, as its cid extra.
        assertEquals(3, screen.binding.rvComment.getAdapter().getItemCount());
        Screens.click(screen.binding.tvAll);
        Intent all = shadowOf(screen).getNextStartedActivity();
        assertEquals(MoreCommentActivity.class.getName(), all.getComponent().getClassName());
        assertEquals(101, all.getIntExtra("cid", 0));
        // The teacher link's started intent carries TeacherId 7, which does not come from the
        // intent that opened this screen.
        Screens.click(screen.binding.tvTeacherDes);
        Intent teacher = shadowOf(screen).getNextStartedActivity();
        assertEquals(TeacherDetailActivity.class.getName(), teacher.getComponent().getClassName());
        assertEquals(7, teacher.getIntExtra("TeacherId", 0));

        // Signed out, the cart button leads to login and nothing is added.
        Screens.click(screen.binding.tvButton);
        // getNextStartedActivity consumes the intent it returns, so each check reads only the
        // activity started by the click just before it.
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Removing that entry keeps the add from taking the already-in-cart path, so the request
        // below reaches the server and the success toast shows.
        TestServer.server().store("cart").remove(0); // the sample cart holds course 101 already
        TestUser.signIn();
        Screens.click(screen.binding.tvButton);
        // The add request is sent asynchronously, so the test waits for it to be recorded before
        // reading its cid.
        Await.until(() -> !TestServer.server().requests("order/app/shopping/addShopping").isEmpty());
        assertEquals(101, TestServer.server().requests("order/app/shopping/addShopping").get(0).data().get("cid").getAsInt());
        Await.until(() -> "已加入购物车".equals(Screens.toast()));

        // Share: the channel dialog, then WeChat (the ShareSDK stand-in answers as the client would).
        Platform.setAnswer(Wechat.NAME, Platform.Answer.complete(new HashMap<>()));
        Screens.click(screen.binding.ivShare);
        Dialog channels = ShadowDialog.getLatestDialog();
        assertTrue(channels instanceof ShareDialog && channels.isShowing());
        Screens.click(channels.findViewById(R.id.iv_share_wx));
        Await.until(() -> "分享成功".equals(Screens.toast()));
        // Choosing a channel closes the dialog, so the second share needs a fresh click on the
        // share icon and then reads the newest dialog.
        assertFalse(channels.isShowing());
        // No QQ client here: the share fails with its message.
        Screens.click(screen.binding.ivShare);
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_share_qq));
        Await.until(() -> "分享失败".equals(Screens.toast()));
        Platform.setAnswer(Wechat.NAME, null);
    }

    @Test
    public void cartGatesIncompleteProfileAndKnownCartErrors() {
        // Signed in before opening, so the cart button gets past the login check and reaches the
        // profile check answered below.
        TestUser.signIn();
        StubServer server = TestServer.server();
        // isWhole false stops the screen at the incomplete-profile dialog, and the empty request
        // list below proves that no add was sent.
        server.answer("app/api/user/app/user/infoWholeChk",
                "{\"message\":{\"errcode\":200,\"errinfo\":\"\"},\"data\":{\"isWhole\":false,\"unit\":0}}");
        GoodCourseDetailsActivity screen = open();
        Screens.click(screen.binding.tvButton);
        Await.until(() -> Screens.dialogShows("个人资料不完整"));
        assertTrue(server.requests("order/app/shopping/addShopping").isEmpty());

        // With the profile complete the add is sent, but errcode 2505 turns the answer into the
        // already-in-cart toast instead of the success toast.
        server.answer("app/api/user/app/user/infoWholeChk",
                "{\"message\":{\"errcode\":200,\"errinfo\":\"\"},\"data\":{\"isWhole\":true,\"unit\":1}}");
        server.answer("app/api/order/app/shopping/addShopping", StubServer.envelope(2505, "重复", null));
        Screens.click(screen.binding.tvButton);
        Await.until(() -> "购物车中已有该课程".equals(Screens.toast()));
        // get(0) proves that this time the add request did go out.
        assertNotNull(server.requests("order/app/shopping/addShopping").get(0));
    }
}
