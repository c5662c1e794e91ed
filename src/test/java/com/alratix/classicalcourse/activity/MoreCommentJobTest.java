/*
 * Runs the full comment list for course 101 as a signed-in user with commenting and editing
 * allowed, then adds, edits and deletes that user's comments through CourseCommentDialog and the
 * confirm dialog. Each step waits for the request the stub server recorded and checks the JSON
 * fields sent. It then waits for the screen's reload to show the new state. The row positions used
 * later depend on the order the server returns after each change.
 */
package com.alratix.classicalcourse.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.common.model.CourseCommentModel;
import com.alratix.dialog.CourseCommentDialog;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MoreCommentJobTest {

    @Test
    public void allCommentsWithAddEditAndDeleteOfMine() {
        // Signed in before the screen is built, so that its first load already runs as that user.
        TestUser.signIn();
        // Opened the way the study page opens it: commenting allowed, own comments editable.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreCommentActivity.class)
                .putExtra("titleName", "建筑结构设计规范解读").putExtra("cid", 101)
                .putExtra("canComment", true).putExtra("isStudyPage", true);
        MoreCommentActivity screen = Robolectric.buildActivity(MoreCommentActivity.class, intent).setup().get();
        // the course's 4 comments (of 7 kept) and their average (5, 4, 4, 5) come in two answers
        Await.until(() -> Screens.data(screen.binding.commentRecycler).size() == 4
                && "综合评分：4.5".contentEquals(screen.binding.commentResultText.getText()));
        // The count text follows the total the screen received, so it reads (4) here and must read
        // (5) after the add.
        assertEquals("(4)条，", screen.binding.commentCountText.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.commentInfoLayout.getVisibility());

        // Row 0 holds one of the user's own comments and row 1 another user's comment, so only the
        // first shows item_delete.
        View mine = Screens.row(screen.binding.commentRecycler, 0);
        View other = Screens.row(screen.binding.commentRecycler, 1);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.item_delete).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.item_delete).getVisibility());

        // Add: 4 stars, a tag and a text; the entry hides and the list is read again.
        Screens.click(screen.binding.commentInfoLayout);
        Dialog add = ShadowDialog.getLatestDialog();
        assertTrue(add instanceof CourseCommentDialog);
        ((RatingBar) add.findViewById(R.id.rating_bar)).setRating(4);
        RecyclerView tags = add.findViewById(R.id.recycler);
        // Setting the rating makes the dialog ask for the tags of that level; this is why the
        // commentList request carries level 4 and why the adapter fills to four tags.
        Await.until(() -> tags.getAdapter().getItemCount() == 4);
        assertEquals(4, TestServer.server().requests("comment/app/starComment/commentList").get(0).data().get("level").getAsInt());
        // The tag list is measured and laid out by hand at 600 by 800 pixels so that its child
        // views exist; without this, getChildAt(1) would have nothing to click.
        tags.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        tags.layout(0, 0, 600, 800);
        // Child 1 is the second tag, and it reappears in the request below as the one-element
        // contents array.
        Screens.click(tags.getChildAt(1));
        ((EditText) add.findViewById(R.id.evaluation_et)).setText("条文解读到位");
        Screens.click(add.findViewById(R.id.tv_submit));
        Await.until(() -> TestServer.server().requests("comment/app/comment/add-class-comment").size() == 1);
        JsonObject sent = TestServer.server().requests("comment/app/comment/add-class-comment").get(0).data();
        assertEquals(101, sent.get("cid").getAsInt());
        assertEquals(4, sent.get("level").getAsInt());
        // contents is compared as JSON text, so the array form and the quoting must match exactly.
        assertEquals("[\"内容实用\"]", sent.get("contents").toString());
        assertEquals("条文解读到位", sent.get("definedContent").getAsString());
        // The dialog closing, the entry layout hiding and the count rising to five follow the
        // server's answer and the reload rather than the click, so all of them are waited on
        // together.
        Await.until(() -> !add.isShowing() && "评价成功".equals(Screens.toast())
                && screen.binding.commentInfoLayout.getVisibility() == View.GONE
                && "(5)条，".contentEquals(screen.binding.commentCountText.getText()));
        // The new comment comes first, under the signed-in user's name, and is marked mine.
        CourseCommentModel.DataBean.ListBean added = (CourseCommentModel.DataBean.ListBean) Screens.data(screen.binding.commentRecycler).get(0);
        // The new row carries the signed-in user's name and the picked tag as its content, while
        // the typed text is kept apart as definedContent, which the edit check below reads.
        assertEquals("张三", added.getUsername());
        assertEquals("内容实用", added.getContent());
        assertEquals(View.VISIBLE, Screens.row(screen.binding.commentRecycler, 0).findViewById(R.id.item_delete).getVisibility());

        // Edit mine: the update carries my comment's id.
        Screens.click(Screens.row(screen.binding.commentRecycler, 0).findViewById(R.id.item_update));
        Dialog edit = ShadowDialog.getLatestDialog();
        // edit != add proves that the edit button opens a new dialog instead of reusing the one
        // from the add.
        assertTrue(edit instanceof CourseCommentDialog && edit != add);
        ((RatingBar) edit.findViewById(R.id.rating_bar)).setRating(3);
        ((EditText) edit.findViewById(R.id.evaluation_et)).setText("补充：案例再多些");
        Screens.click(edit.findViewById(R.id.tv_submit));
        Await.until(() -> TestServer.server().requests("comment/app/comment/update-class-comment").size() == 1);
        JsonObject updated = TestServer.server().requests("comment/app/comment/update-class-comment").get(0).data();
        // The update must carry the id of the comment added above, read from the row model kept in
        // added.
        assertEquals(added.getId(), updated.get("id").getAsInt());
        assertEquals(3, updated.get("level").getAsInt());
        Await.until(() -> !edit.isShowing() && "补充：案例再多些".equals(((CourseCommentModel.DataBean.ListBean)
                Screens.data(screen.binding.commentRecycler).get(0)).getDefinedContent()));
        // After the edit, the user's other own comment sits at row 1, and deleting it sends id
        // 801.
        mine = Screens.row(screen.binding.commentRecycler, 1);

        // Request counts are taken before the delete so the wait below can tell the reload apart
        // from the loads that already happened.
        int pagesBefore = TestServer.server().requests("comment/app/comment/class-comment-page").size();
        int scoresBefore = TestServer.server().requests("comment/app/comment/class-comment-overall").size();
        Screens.click(mine.findViewById(R.id.item_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        Screens.click(confirm.findViewById(R.id.dialog_sure));
        Await.until(() -> TestServer.server().requests("comment/app/comment/delete-class-comment").size() == 1);
        assertEquals(801, TestServer.server().requests("comment/app/comment/delete-class-comment").get(0).data().get("id").getAsInt());
        // The list and the overall score are loaded again from page 1.
        Await.until(() -> TestServer.server().requests("comment/app/comment/class-comment-page").size() == pagesBefore + 1
                && TestServer.server().requests("comment/app/comment/class-comment-overall").size() == scoresBefore + 1
                && Screens.data(screen.binding.commentRecycler).size() == 4);
        // page back at 1 shows that the delete restarts paging instead of appending to the pages
        // already loaded.
        assertEquals(1, screen.page);
    }
}
