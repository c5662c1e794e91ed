package com.alratix.study_examination.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alratix.R;
import com.alratix.testutil.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The mock exam on its own six questions: answer, move, answer card, hand in, result screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ExamJobTest {

    @Test
    public void answerMoveCardAndHandIn() {
        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class).setup().get();
        View screen = exam.getWindow().getDecorView();
        assertEquals("6", Screens.text(screen, R.id.numSum_tv));
        ViewPager pager = exam.findViewById(R.id.viewPager);
        ViewGroup options = pager.getChildAt(0).findViewById(R.id.quetion_choice_group);
        assertEquals(4, options.getChildCount());
        Screens.click(options.getChildAt(2));

        Screens.click(exam.findViewById(R.id.previous_tv));
        assertEquals("当前是第一题", Screens.toast());
        Screens.click(exam.findViewById(R.id.next_tv));
        assertEquals("2", Screens.text(screen, R.id.num_tv));

        // the answer card: question 1 is answered; a tap on question 5 goes there
        Screens.click(exam.findViewById(R.id.ivRight));
        ShadowActivity.IntentForResult request = shadowOf(exam).getNextStartedActivityForResult();
        assertEquals(100, request.requestCode);
        CardActivity card = Robolectric.buildActivity(CardActivity.class, request.intent).setup().get();
        RecyclerView cards = card.findViewById(R.id.recycler_view);
        assertEquals(6, cards.getChildCount());
        Screens.click(cards.getChildAt(4));
        shadowOf(exam).receiveResult(request.intent, 101, shadowOf(card).getResultIntent());
        assertEquals(4, pager.getCurrentItem());
        assertEquals("5", Screens.text(screen, R.id.num_tv));

        // hand in with questions left: confirmed, the result screen opens
        Screens.click(exam.findViewById(R.id.submite_tv));
        assertEquals("您还有题目未做,确定退出吗?", Screens.<TextView>dialogView(R.id.tv_content).getText().toString());
        Screens.dialogView(R.id.tv_go_next).performClick();
        Intent result = shadowOf(exam).getNextStartedActivity();
        ExamResultActivityNull shown = Robolectric.buildActivity(ExamResultActivityNull.class, result).setup().get();
        assertEquals("合格", Screens.text(shown.getWindow().getDecorView(), R.id.pass_tv));
        assertEquals("60分", Screens.text(shown.getWindow().getDecorView(), R.id.pass_score_tv));

        // the hand-in screen names the exam it is given
        Intent cross = new Intent(RuntimeEnvironment.getApplication(), CrossExamActivity.class).putExtra("examName", "模拟考试");
        CrossExamActivity handedIn = Robolectric.buildActivity(CrossExamActivity.class, cross).setup().get();
        assertEquals("模拟考试", Screens.text(handedIn.getWindow().getDecorView(), R.id.tvTitle));
        assertTrue(exam.findViewById(R.id.time_tv).getVisibility() == View.VISIBLE);
    }
}
