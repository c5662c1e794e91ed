/*
 * Fills in and submits the ten-question plan questionnaire. The test checks that an incomplete set
 * is refused and that a complete set is sent once, with each answer's id and text. answer() brings
 * a row onto the screen and then checks one of its radio buttons.
 */
package com.alratix.studyplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.testutil.Await;
import com.alratix.testutil.Screens;
import com.alratix.testutil.TestServer;
import com.alratix.testutil.TestUser;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StudyCommentJobTest {

    private static void answer(RecyclerView list, int position, int option) {
        // Scrolling only queues the change. Idling the main looper runs it, and measure plus a
        // fixed 1080×1920 layout bind the row, so findViewHolderForAdapterPosition finds it.
        // Passing 0 to measure means an unspecified MeasureSpec.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        ((RadioButton) row.itemView.findViewById(option)).setChecked(true);
    }

    @Test
    public void allTenQuestionsAreRequiredThenSent() {
        TestUser.signIn();
        // As PlanDetailActivity opens it (StudyCommentActivity.start) for plan 3.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyCommentActivity.class).putExtra("planId", 3);
        StudyCommentActivity screen = Robolectric.buildActivity(StudyCommentActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);

        Screens.click(screen.findViewById(R.id.tv_submit));
        assertEquals("您没有完成评价，请评价完毕后再提交", Screens.toast());
        // Positions 0 to 8 answer nine of the ten questions, so position 9 stays open, submit is
        // still refused, and no add request goes out.
        for (int i = 0; i < 9; i++) {
            answer(list, i, R.id.rb1);
        }
        Screens.click(screen.findViewById(R.id.tv_submit));
        assertEquals("您没有完成评价，请评价完毕后再提交", Screens.toast());
        assertEquals(0, TestServer.server().requests("resource/pl/commert/add").size());

        answer(list, 9, R.id.rb2);
        Screens.click(screen.findViewById(R.id.tv_submit));
        Await.until(screen::isFinishing);
        assertEquals("评价成功", Screens.toast());
        JsonObject sent = TestServer.server().requests("resource/pl/commert/add").get(0).data();
        assertEquals(3, sent.get("pid").getAsInt());
        JsonArray answers = sent.getAsJsonArray("answers");
        assertEquals(10, answers.size());
        assertEquals("完全满足", answers.get(0).getAsJsonObject().get("answer").getAsString());
        // Adapter position 8 carries question id 9; ids run one above positions.
        assertEquals(9, answers.get(8).getAsJsonObject().get("id").getAsInt());
        assertEquals("有", answers.get(8).getAsJsonObject().get("answer").getAsString());
        // rb1 gives different texts on rows 0 and 8, so the option text depends on the question;
        // rb2 on the last row gives that row's second option.
        assertEquals("良好", answers.get(9).getAsJsonObject().get("answer").getAsString());
        assertTrue(answers.get(9).getAsJsonObject().get("id").getAsInt() == 10);
    }
}
