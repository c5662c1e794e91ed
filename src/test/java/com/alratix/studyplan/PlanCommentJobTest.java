/*
 * Tests the plan comment flow: PlanCommentActivity for writing or editing a rating with one
 * overall bar and three detail bars, PlanMoreCommentActivity for listing a plan's comments with
 * count, average score and delete for the user's own, and APPPlanCommentDialog. openAllComments
 * builds the list with the title and planId extras, as the plan detail screen passes them. Each
 * test signs in, drives the screens, then checks the request bodies recorded by the test server.
 * Within one test the server keeps what was sent, so a later screen shows it.
 */
package com.alratix.studyplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alratix.R;
import com.alratix.databinding.ActivityMoreCommentBinding;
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

@RunWith(RobolectricTestRunner.class)
public class PlanCommentJobTest {

    /** As PlanDetailActivity opens it: PlanMoreCommentActivity.start(activity, planName, planId). */
    private static PlanMoreCommentActivity openAllComments() {
        // planId 3 is the pid the list request is later checked to send.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanMoreCommentActivity.class)
                .putExtra("titleName", "2024年度专业技术人员继续教育").putExtra("planId", 3);
        return Robolectric.buildActivity(PlanMoreCommentActivity.class, intent).setup().get();
    }

    @Test
    public void rateANewPlanCommentWithAllFourScores() {
        TestUser.signIn();
        // commentId 0 opens the screen for a new comment, so submit goes to add-plan-comment with
        // pid, not to update.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanCommentActivity.class)
                .putExtra("planId", 3).putExtra("commentId", 0);
        PlanCommentActivity screen = Robolectric.buildActivity(PlanCommentActivity.class, intent).setup().get();
        assertEquals(View.GONE, screen.binding.llLearningContent.getVisibility());
        // Without an overall rating, submit sends no request at all.
        Screens.click(screen.binding.tvSubmit);
        assertEquals(0, TestServer.server().requests("comment/app/comment/add-plan-comment").size());

        screen.binding.ratingOverall.setRating(4f);
        // The detail bars show only once an overall rating is set.
        assertEquals(View.VISIBLE, screen.binding.llLearningContent.getVisibility());
        assertEquals("良好", screen.binding.tvOverallLevel.getText().toString());
        screen.binding.ratingLearning.setRating(3f);
        screen.binding.ratingOperating.setRating(2f);
        // A detail bar cannot go to zero stars: it stays at one (极差).
        screen.binding.ratingPlatform.setRating(2f);
        // Setting a detail bar to 0 leaves it at 1.
        screen.binding.ratingPlatform.setRating(0f);
        assertEquals(1f, screen.binding.ratingPlatform.getRating(), 0f);
        assertEquals("极差", screen.binding.tvPlatformLevel.getText().toString());
        screen.binding.etComment.setText("课程安排合理，讲解清楚");
        // Tapping tvNoName marks the comment anonymous, sent as isAnonymous 1.
        Screens.click(screen.binding.tvNoName);
        Screens.click(screen.binding.tvSubmit);

        // The add request runs asynchronously; the screen finishes only after it succeeds.
        Await.until(screen::isFinishing);
        assertEquals("评论成功", Screens.toast());
        JsonObject sent = TestServer.server().requests("comment/app/comment/add-plan-comment").get(0).data();
        assertEquals(3, sent.get("pid").getAsInt());
        assertEquals(4, sent.get("overallFeeling").getAsInt());
        assertEquals(3, sent.get("learningContent").getAsInt());
        assertEquals(2, sent.get("operatingExperience").getAsInt());
        // The platform score sent is the clamped 1, not the 0 that was set.
        assertEquals(1, sent.get("platformServices").getAsInt());
        assertEquals(1, sent.get("isAnonymous").getAsInt());
        assertEquals("课程安排合理，讲解清楚", sent.get("definedContent").getAsString());

        // The list now holds it, as the user's own (anonymous), and counts it in total and score.
        PlanMoreCommentActivity all = openAllComments();
        ActivityMoreCommentBinding lb = Screens.binding(all);
        // Waits for both the rows and the score text, since they fill in separately.
        Await.until(() -> lb.commentRecycler.getChildCount() == 3 && lb.commentResultText.getText().length() > 0);
        assertEquals("(3)条，", lb.commentCountText.getText().toString());
        // This matches an average of overall ratings: the two seeded comments average 4.5, so (4.5
        // × 2 + 4) / 3 = 4.33, shown as 4.3.
        assertEquals("综合评分：4.3", lb.commentResultText.getText().toString());
        View mine = Screens.row(lb.commentRecycler, "课程安排合理，讲解清楚");
        assertEquals("匿名用户", ((TextView) mine.findViewById(R.id.item_name)).getText().toString());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.item_delete).getVisibility());
    }

    @Test
    public void theScoreDialogSendsThePlanItWasOpenedFor() {
        TestUser.signIn();
        // The dialog is built for plan 3, and its request must carry that same planId.
        APPPlanCommentDialog dialog = new APPPlanCommentDialog(openAllComments(), 3);
        dialog.showSafely();
        // Idling lets the dialog finish showing before its submit view is clicked.
        Screens.idle();
        Screens.click(dialog.findViewById(R.id.tv_submit));
        Await.until(() -> TestServer.server().requests("comment/app/comment/qingYangComment").size() == 1);
        assertEquals(3, TestServer.server().requests("comment/app/comment/qingYangComment").get(0).data().get("planId").getAsInt());
    }

    @Test
    public void editMyRatingFromTheCommentList() {
        TestUser.signIn();
        PlanMoreCommentActivity list = openAllComments();
        ActivityMoreCommentBinding lb = Screens.binding(list);
        Await.until(() -> lb.commentRecycler.getChildCount() == 2);
        // Row 0 is the user's own comment, id 901; its update button opens PlanCommentActivity for
        // editing.
        Screens.click(lb.commentRecycler.getChildAt(0).findViewById(R.id.item_update));
        PlanCommentActivity edit = Screens.next(list, PlanCommentActivity.class);

        // Five stars overall fills in the three detail scores.
        edit.binding.ratingOverall.setRating(5f);
        assertEquals(5f, edit.binding.ratingOperating.getRating(), 0f);
        edit.binding.etComment.setText("内容更新及时");
        Screens.click(edit.binding.tvSubmit);
        Await.until(edit::isFinishing);
        JsonObject sent = TestServer.server().requests("comment/app/comment/update-plan-comment").get(0).data();
        assertEquals(901, sent.get("id").getAsInt());
        // An update identifies the comment by id and sends no pid.
        assertFalse(sent.has("pid"));
        assertEquals(5, sent.get("platformServices").getAsInt());
        // The list hears of the change and loads page 1 again, now with the new text.
        Await.until(() -> TestServer.server().requests("comment/app/comment/plan-comment-page").size() == 2);
        Await.until(() -> Screens.shows(lb.commentRecycler, "内容更新及时"));
    }

    @Test
    public void allPlanCommentsAndDeleteMine() {
        TestUser.signIn();
        PlanMoreCommentActivity screen = openAllComments();
        ActivityMoreCommentBinding b = Screens.binding(screen);
        Await.until(() -> b.commentRecycler.getChildCount() == 2
                && b.commentResultText.getText().length() > 0);
        assertEquals("全部评价", b.mainTitle.tvTitle.getText().toString());
        assertEquals("(2)条，", b.commentCountText.getText().toString());
        assertEquals("综合评分：4.5", b.commentResultText.getText().toString());
        View mine = b.commentRecycler.getChildAt(0);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.item_delete).getVisibility());
        // Only the user's own row shows a delete button.
        assertEquals(View.GONE, b.commentRecycler.getChildAt(1).findViewById(R.id.item_delete).getVisibility());
        assertEquals(3, TestServer.server().requests("comment/app/comment/plan-comment-page").get(0).data().get("pid").getAsInt());

        Screens.click(mine.findViewById(R.id.item_delete));
        assertTrue(Screens.dialogShows("确定将该条评论删除？"));
        // Confirming the dialog sends the delete for id 901, and the other user's row is the one
        // left.
        Screens.clickInDialog(R.id.dialog_sure);
        Await.until(() -> b.commentRecycler.getChildCount() == 1);
        assertEquals(901, TestServer.server().requests("comment/app/comment/delete-plan-comment").get(0).data().get("id").getAsInt());
        assertEquals("李四", ((TextView) b.commentRecycler.getChildAt(0).findViewById(R.id.item_name)).getText().toString());
    }
}
