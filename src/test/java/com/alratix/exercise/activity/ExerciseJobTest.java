/*
 * Tests the practice screen end to end under Robolectric using its own six local questions. The
 * tests pick and check answers, jump through the answer card, and move the ViewPager far enough
 * that pages are rebuilt. Each rebuilt page must show the saved result again, and answerLists must
 * keep the stored answer. The helpers find pages by the type of their question widget, because the
 * pager's child order does not follow page position.
 */
package com.alratix.exercise.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alratix.R;
import com.alratix.exercise.view.ExerciseAnalysisWidget;
import com.alratix.exercise.view.ExerciseChoiceWidget;
import com.alratix.exercise.view.ExerciseJudgeWidget;
import com.alratix.exercise.view.ExerciseSingleChoiceWidget;
import com.alratix.study_examination.activity.CardActivity;
import com.alratix.testutil.Screens;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Practice questions (its own local questions) with the answer card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ExerciseJobTest {

    @Test
    public void answerCheckCardAndJump() {
        ExerciseActivity exercise = Robolectric.buildActivity(ExerciseActivity.class).setup().get();
        // The counter shows six questions, and the first page holds the single-choice question.
        assertEquals("6", Screens.text(exercise.getWindow().getDecorView(), R.id.numSum_tv));
        ViewPager pager = exercise.findViewById(R.id.viewPager);
        View first = pager.getChildAt(0);
        assertTrue(Screens.text(first, R.id.question_stem).endsWith("问：这首歌谁唱的"));

        // pick B and check it: right
        ViewGroup options = first.findViewById(R.id.quetion_choice_group);
        // The options are the four rows of the choice group. The row at index 1 is labelled B.
        assertEquals(4, options.getChildCount());
        assertEquals("B", Screens.text(options.getChildAt(1), R.id.left_radio_tv));
        Screens.click(options.getChildAt(1));
        Screens.click(first.findViewById(R.id.sure_tv));
        assertEquals("正确", Screens.text(first, R.id.answer_tv));

        Screens.click(exercise.findViewById(R.id.next_tv));
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2", Screens.text(exercise.getWindow().getDecorView(), R.id.num_tv));

        // the answer card: question 1 answered right; a tap on question 4 goes there
        Screens.click(exercise.findViewById(R.id.ivRight));
        // The card is opened for a result, so the test takes the started Intent and builds
        // CardActivity from it by hand.
        ShadowActivity.IntentForResult request = shadowOf(exercise).getNextStartedActivityForResult();
        assertEquals(CardActivity.class.getName(), request.intent.getComponent().getClassName());
        CardActivity card = Robolectric.buildActivity(CardActivity.class, request.intent).setup().get();
        RecyclerView cards = card.findViewById(R.id.recycler_view);
        // The card has one cell per question, and the first cell has the colour the test expects
        // for a right answer.
        assertEquals(6, cards.getChildCount());
        assertEquals(Color.parseColor("#32B86C"), ((TextView) cards.getChildAt(0).findViewById(R.id.card_tv)).getCurrentTextColor());
        Screens.click(cards.getChildAt(3));
        assertTrue(card.isFinishing());
        // The card finishes with code 101. receiveResult passes that code and the result Intent
        // back to the practice screen, which must then jump to index 3, shown as question 4.
        assertEquals(101, shadowOf(card).getResultCode());
        shadowOf(exercise).receiveResult(request.intent, 101, shadowOf(card).getResultIntent());
        assertEquals(3, pager.getCurrentItem());
        assertEquals("4", Screens.text(exercise.getWindow().getDecorView(), R.id.num_tv));
    }

    @Test
    public void wrongPickShowsTheRightAnswerAlsoWhenShownAgain() {
        ExerciseActivity exercise = Robolectric.buildActivity(ExerciseActivity.class).setup().get();
        ViewPager pager = exercise.findViewById(R.id.viewPager);
        View first = pager.getChildAt(0);
        // Choosing the row at index 0 (option A) is a wrong pick, so the check must name B as the
        // right answer.
        Screens.click(((ViewGroup) first.findViewById(R.id.quetion_choice_group)).getChildAt(0));
        Screens.click(first.findViewById(R.id.sure_tv));
        assertEquals("错误！正确答案：B", Screens.text(first, R.id.answer_tv));

        // away far enough that the page is let go, then back: it is built again from the saved answer
        for (int id : new int[]{R.id.next_tv, R.id.next_tv, R.id.previous_tv, R.id.previous_tv}) {
            Screens.click(exercise.findViewById(id));
        }
        View again = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The rebuilt page is a new child at an unknown index, so it is found by its
            // single-choice widget.
            if (((ViewGroup) pager.getChildAt(i)).getChildAt(0) instanceof ExerciseSingleChoiceWidget) {
                again = pager.getChildAt(i);
            }
        }
        assertTrue(again != first);
        assertEquals("错误！正确答案：B", Screens.text(again, R.id.answer_tv));
    }

    @Test
    public void materialPartKeepsItsAnswerWhenShownAgain() {
        ExerciseActivity exercise = Robolectric.buildActivity(ExerciseActivity.class).setup().get();
        ViewPager pager = exercise.findViewById(R.id.viewPager);
        // Five steps forward reach index 5, the material question page.
        for (int i = 0; i < 5; i++) {
            Screens.click(exercise.findViewById(R.id.next_tv));
        }
        // Picks the first option of the material page's part 1.
        Screens.click(firstOption(pager, 1, R.id.quetion_choice_group));
        // away far enough that the page is let go, then back: a tap on the next part posts the page again
        for (int id : new int[]{R.id.previous_tv, R.id.previous_tv, R.id.next_tv, R.id.next_tv}) {
            Screens.click(exercise.findViewById(id));
        }
        Screens.click(firstOption(pager, 2, R.id.quetion_choice_group2));
        // The first entry stored for question index 5 is itself a list, and its last element must
        // be "1".
        ArrayList<?> single = (ArrayList<?>) exercise.answerLists.get(5).get(0);
        assertEquals("1", single.get(single.size() - 1).toString());
    }

    @Test
    public void checkedChoiceAndJudgeKeepTheirResults() {
        ExerciseActivity exercise = Robolectric.buildActivity(ExerciseActivity.class).setup().get();
        ViewPager pager = exercise.findViewById(R.id.viewPager);
        Screens.click(exercise.findViewById(R.id.next_tv));
        View choice = page(pager, ExerciseChoiceWidget.class);
        // The row at index 0 alone does not match the right answer ABC, so the check reports it as
        // wrong.
        Screens.click(((ViewGroup) choice.findViewById(R.id.quetion_choice_group)).getChildAt(0));
        Screens.click(choice.findViewById(R.id.sure_tv));
        assertEquals("错误！正确答案：ABC", Screens.text(choice, R.id.answer_tv));
        // Taps after a check go through tap, so an option that the check disabled gets no click,
        // as for a real user.
        tap(((ViewGroup) choice.findViewById(R.id.quetion_choice_group)).getChildAt(1));
        Screens.click(exercise.findViewById(R.id.next_tv));
        // Two more steps reach index 3, the true/false page.
        Screens.click(exercise.findViewById(R.id.next_tv));
        View judge = page(pager, ExerciseJudgeWidget.class);
        Screens.click(((ViewGroup) judge.findViewById(R.id.quetion_judge_group)).getChildAt(1));
        Screens.click(judge.findViewById(R.id.sure_tv));
        tap(((ViewGroup) judge.findViewById(R.id.quetion_judge_group)).getChildAt(0));
        // away far enough that the pages are let go, then back: they are built again from the saved answers
        for (int id : new int[]{R.id.next_tv, R.id.next_tv, R.id.previous_tv, R.id.previous_tv}) {
            Screens.click(exercise.findViewById(id));
        }
        tap(((ViewGroup) page(pager, ExerciseJudgeWidget.class).findViewById(R.id.quetion_judge_group)).getChildAt(0));
        for (int id : new int[]{R.id.previous_tv, R.id.previous_tv}) {
            Screens.click(exercise.findViewById(id));
        }
        tap(((ViewGroup) page(pager, ExerciseChoiceWidget.class).findViewById(R.id.quetion_choice_group)).getChildAt(1));
        // Answer lists are indexed from 0, so 1 and 3 are the multiple-choice and true/false
        // questions. The last entry of each must be "3".
        for (int question : new int[]{1, 3}) {
            ArrayList<Object> stored = exercise.answerLists.get(question);
            assertEquals("3", stored.get(stored.size() - 1).toString());
        }
    }

    /** A user's tap: it reaches the view only while it is enabled. */
    private static void tap(View view) {
        // Screens.click is called only for an enabled view.
        if (view.isEnabled()) {
            Screens.click(view);
        }
    }

    /** The page of the pager that shows this kind of question. */
    private static View page(ViewPager pager, Class<?> type) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Each page holds its question widget as its first child, and the page's type is read
            // from that widget.
            if (type.isInstance(((ViewGroup) pager.getChildAt(i)).getChildAt(0))) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The first option of this part of the material question. */
    private static View firstOption(ViewPager pager, int part, int group) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View widget = ((ViewGroup) pager.getChildAt(i)).getChildAt(0);
            if (widget instanceof ExerciseAnalysisWidget) {
                RecyclerView parts = widget.findViewById(R.id.analysis_recycleview);
                // The part is the row number in the material page's list, and the group id differs
                // by part. The first child of that group is its first option.
                return ((ViewGroup) Screens.row(parts, part).findViewById(group)).getChildAt(0);
            }
        }
        // Reached only when no page in the pager right now holds the material widget.
        throw new AssertionError("no material page");
    }
}
