package com.alratix.classicalcourse.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alratix.R;
import com.alratix.dialog.CourseCommentDialog;
import com.alratix.testutil.Await;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MoreCommentJobTest {

    /** The screens drop a second click within 500 ms (ClickUtils), so each click waits that out. */
    private static void click(View view) {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
    }

    @Test
    public void allCommentsWithAddEditAndDeleteOfMine() {
        TestUser.signIn();
        // Opened the way the study page opens it: commenting allowed, own comments editable.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreCommentActivity.class)
                .putExtra("titleName", "建筑结构设计规范解读").putExtra("cid", 101)
                .putExtra("canComment", true).putExtra("isStudyPage", true);
        MoreCommentActivity screen = Robolectric.buildActivity(MoreCommentActivity.class, intent).setup().get();
        Await.until(() -> screen.binding.commentRecycler.getChildCount() == 3);
        assertEquals("(4)条，", screen.binding.commentCountText.getText().toString());
        assertEquals("综合评分：4.5", screen.binding.commentResultText.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.commentInfoLayout.getVisibility());

        View mine = screen.binding.commentRecycler.getChildAt(0);
        View other = screen.binding.commentRecycler.getChildAt(1);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.item_delete).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.item_delete).getVisibility());

        click(screen.binding.commentInfoLayout);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CourseCommentDialog);
        ShadowDialog.getLatestDialog().dismiss();
        click(mine.findViewById(R.id.item_update));
        assertTrue(ShadowDialog.getLatestDialog() instanceof CourseCommentDialog);
        ShadowDialog.getLatestDialog().dismiss();

        click(mine.findViewById(R.id.item_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.dialog_sure));
        Await.until(() -> TestServer.server().requests("comment/app/comment/delete-class-comment").size() == 1);
        assertEquals(801, TestServer.server().requests("comment/app/comment/delete-class-comment").get(0).data().get("id").getAsInt());
        // The list and the overall score are loaded again from page 1.
        Await.until(() -> TestServer.server().requests("comment/app/comment/class-comment-page").size() == 2
                && TestServer.server().requests("comment/app/comment/class-comment-overall").size() == 2);
        assertEquals(1, screen.page);
    }
}
