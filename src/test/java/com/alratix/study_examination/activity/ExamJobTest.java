/*
 * Exercises ExamActivity's mock exam in Robolectric: a ViewPager of six question widgets of
 * different kinds, moved with previous and next, the answer card activity, and the submit dialog.
 * page() finds a question by scanning the pager's attached children for a widget class, and
 * answer() fills whatever choice groups or blanks it holds, then idles the main looper. The shared
 * pager field must be set from each new activity before page() is used. The later tests read the
 * activity's answers list per question, including after pages are torn down and rebuilt from it.
 */
package com.alratix.study_examination.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alratix.R;
import com.alratix.study_examination.adapter.CardAdapter;
import com.alratix.study_examination.view.QuestionHomeworkAnalysisWidget;
import com.alratix.study_examination.view.QuestionHomeworkAnswerWidget;
import com.alratix.study_examination.view.QuestionHomeworkChoiceWidget;
import com.alratix.study_examination.view.QuestionHomeworkFillWidget;
import com.alratix.study_examination.view.QuestionHomeworkJudgeWidget;
import com.alratix.study_examination.view.QuestionHomeworkSingleChoiceWidget;
import com.alratix.testutil.Screens;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The mock exam on its own six questions: answer, move, answer card, hand in early and with all answered. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ExamJobTest {

    /**
     * Assigned by each test from its own activity; page() reads it, so it must be set before the
     * first page() call.
     */
    private ViewPager pager;

    @Test
    public void answerMoveCardAndHandIn() {
        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class).setup().get();
        View screen = exam.getWindow().getDecorView();
        pager = exam.findViewById(R.id.viewPager);
        assertEquals("6", Screens.text(screen, R.id.numSum_tv));
        ViewGroup options = page(QuestionHomeworkSingleChoiceWidget.class).findViewById(R.id.quetion_choice_group);
        assertEquals(4, options.getChildCount());
        // The third of the four options on question 1, the single-choice one.
        Screens.click(options.getChildAt(2));
        // On the first question, previous stays put and only shows a toast.
        Screens.click(exam.findViewById(R.id.previous_tv));
        assertEquals("当前是第一题", Screens.toast());
        Screens.click(exam.findViewById(R.id.next_tv));
        assertEquals("2", Screens.text(screen, R.id.num_tv));
        // page() can find question 2 because the pager keeps neighbouring pages attached next to
        // the current one.
        answer(page(QuestionHomeworkChoiceWidget.class));

        // hand in with questions left: confirmed, the result screen opens
        Screens.click(exam.findViewById(R.id.submite_tv));
        // With questions left unanswered, the dialog text differs from the one shown once all are
        // done.
        assertEquals("您还有题目未做,确定退出吗?", Screens.<TextView>dialogView(R.id.tv_content).getText().toString());
        Screens.dialogView(R.id.tv_go_next).performClick();
        // Confirming opens ExamResultActivityNull, yet the exam activity is still driven
        // afterwards in this test.
        ExamResultActivityNull shown = Screens.next(exam, ExamResultActivityNull.class);
        assertEquals("合格", Screens.text(shown, R.id.pass_tv));
        assertEquals("60分", Screens.text(shown, R.id.pass_score_tv));

        Screens.click(exam.findViewById(R.id.next_tv));
        answer(page(QuestionHomeworkFillWidget.class));
        Screens.click(exam.findViewById(R.id.next_tv));
        answer(page(QuestionHomeworkJudgeWidget.class));

        // the answer card: a tap on question 5 goes there
        Screens.click(exam.findViewById(R.id.ivRight));
        // The card is started for a result with request code 100; the card's own result intent is
        // later fed back with result code 101, which tells the exam which question was picked.
        ShadowActivity.IntentForResult request = shadowOf(exam).getNextStartedActivityForResult();
        assertEquals(100, request.requestCode);
        CardActivity card = Robolectric.buildActivity(CardActivity.class, request.intent).setup().get();
        RecyclerView cards = card.findViewById(R.id.recycler_view);
        // One card cell per question, six in all.
        assertEquals(6, cards.getChildCount());
        // Cell index 4 is question 5, so the pager moves to item 4 and the counter reads 5.
        Screens.click(cards.getChildAt(4));
        shadowOf(exam).receiveResult(request.intent, 101, shadowOf(card).getResultIntent());
        assertEquals(4, pager.getCurrentItem());
        assertEquals("5", Screens.text(screen, R.id.num_tv));
        answer(page(QuestionHomeworkAnswerWidget.class));

        // the material question: its five parts answered, every question is done and the hand-in goes through
        Screens.click(exam.findViewById(R.id.next_tv));
        RecyclerView parts = page(QuestionHomeworkAnalysisWidget.class).findViewById(R.id.quetion_analysis_group);
        // The parts sit at rows 1 to 5 of the material group; row 0 is not answered.
        for (int i = 1; i <= 5; i++) {
            answer(Screens.row(parts, i));
        }
        Screens.click(exam.findViewById(R.id.submite_tv));
        // With every question answered, the dialog only asks for confirmation of the hand-in.
        assertEquals("确认交卷吗？", Screens.<TextView>dialogView(R.id.tv_content).getText().toString());
        Screens.dialogView(R.id.tv_go_next).performClick();
        assertEquals("啥玩意", Screens.text(Screens.next(exam, CrossExamActivity.class), R.id.tvTitle));
    }

    @Test
    public void blanksAnsweredWithTenCountAsAnswered() {
        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class).setup().get();
        pager = exam.findViewById(R.id.viewPager);
        // Two taps on next make question 3, the fill-in one, current.
        Screens.click(exam.findViewById(R.id.next_tv));
        Screens.click(exam.findViewById(R.id.next_tv));
        ViewGroup blanks = page(QuestionHomeworkFillWidget.class).findViewById(R.id.quetion_fill_group);
        for (int i = 0; i < blanks.getChildCount(); i++) {
            ((EditText) blanks.getChildAt(i).findViewById(R.id.fill_et)).setText("10");
        }
        // the hand-in counts a question as done by its answer's last entry
        ArrayList<Object> fill = exam.answers.get(2);
        // Index 2 is question 3; its last entry is the done flag, which reads 1 once every blank
        // has text.
        assertEquals("1", fill.get(fill.size() - 1).toString());
    }

    @Test
    public void materialPartsStayAnsweredWhenThePageIsShownAgain() {
        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class).setup().get();
        pager = exam.findViewById(R.id.viewPager);
        // Five taps on next reach question 6, the material one.
        for (int i = 0; i < 5; i++) {
            Screens.click(exam.findViewById(R.id.next_tv));
        }
        RecyclerView parts = page(QuestionHomeworkAnalysisWidget.class).findViewById(R.id.quetion_analysis_group);
        for (int i = 1; i <= 5; i++) {
            answer(Screens.row(parts, i));
        }
        // away far enough that the page is let go, then back: it is built again from the saved answers
        for (int id : new int[]{R.id.previous_tv, R.id.previous_tv, R.id.next_tv, R.id.next_tv}) {
            Screens.click(exam.findViewById(id));
        }
        // The page was rebuilt during the round trip, so the parts group is looked up again
        // instead of reusing the old view.
        parts = page(QuestionHomeworkAnalysisWidget.class).findViewById(R.id.quetion_analysis_group);
        // Changing one part's choice on the rebuilt page must keep the other parts counted, so the
        // done flag stays 1.
        Screens.click(((ViewGroup) Screens.row(parts, 1).findViewById(R.id.quetion_choice_group)).getChildAt(1));
        ArrayList<Object> material = exam.answers.get(5);
        assertEquals("1", material.get(material.size() - 1).toString());
    }

    @Test
    public void blanksLeftEmptyStayEmptyWhenShownAgain() {
        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class).setup().get();
        pager = exam.findViewById(R.id.viewPager);
        Screens.click(exam.findViewById(R.id.next_tv));
        Screens.click(exam.findViewById(R.id.next_tv));
        ((EditText) page(QuestionHomeworkFillWidget.class).findViewById(R.id.fill_et)).setText("10");
        // Three more taps on next move from question 3 to question 6.
        for (int i = 0; i < 3; i++) {
            Screens.click(exam.findViewById(R.id.next_tv));
        }
        RecyclerView parts = page(QuestionHomeworkAnalysisWidget.class).findViewById(R.id.quetion_analysis_group);
        ((EditText) Screens.row(parts, 3).findViewById(R.id.fill_et)).setText("10");
        // back and forth far enough that each page is let go and built again from the saved answers
        Screens.click(exam.findViewById(R.id.previous_tv));
        Screens.click(exam.findViewById(R.id.previous_tv));
        // Only the first blank got text; the second, left empty, must come back empty after the
        // rebuild.
        assertEquals("", secondBlank(page(QuestionHomeworkFillWidget.class)));
        Screens.click(exam.findViewById(R.id.next_tv));
        Screens.click(exam.findViewById(R.id.next_tv));
        parts = page(QuestionHomeworkAnalysisWidget.class).findViewById(R.id.quetion_analysis_group);
        // The same holds for row 3 of the material question: its second blank stays empty.
        assertEquals("", secondBlank(Screens.row(parts, 3)));
    }

    /**
     * Reads child 1 of the fill group, so the question needs at least two blanks; with fewer,
     * getChildAt returns null and this throws.
     */
    private static String secondBlank(View question) {
        return ((EditText) ((ViewGroup) question.findViewById(R.id.quetion_fill_group)).getChildAt(1).findViewById(R.id.fill_et)).getText().toString();
    }

    @Test
    public void cardAdapterBuildsACardRow() {
        ExamActivity exam = Robolectric.buildActivity(ExamActivity.class).setup().get();
        // The adapter is used outside any RecyclerView: creating a holder with a bare FrameLayout
        // parent checks that its row layout inflates and holds card_tv.
        BaseViewHolder row = new CardAdapter() {}.onCreateViewHolder(new FrameLayout(exam), 0);
        assertNotNull(row.getView(R.id.card_tv));
    }

    /** The page of the pager that shows this kind of question. */
    private View page(Class<?> type) {
        // Only children currently attached to the pager are searched; a page outside its offscreen
        // window is not found and the AssertionError is thrown.
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Each pager child is a container whose first child is the question widget itself.
            View widget = ((ViewGroup) pager.getChildAt(i)).getChildAt(0);
            if (type.isInstance(widget)) {
                return widget;
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Answers the question shown in this view: picks its first option, or types into every blank. */
    private static void answer(View question) {
        // Choice, second choice and judge groups are each answered by clicking their first child.
        for (int id : new int[]{R.id.quetion_choice_group, R.id.quetion_choice_group2, R.id.quetion_judge_group}) {
            if (question.findViewById(id) != null) {
                Screens.click(((ViewGroup) question.findViewById(id)).getChildAt(0));
            }
        }
        // Blanks in the fill group use fill_et, those in the answer group use answer_et; a missing
        // group yields null and its loop is skipped.
        for (int id : new int[]{R.id.quetion_fill_group, R.id.quetion_answer_group}) {
            ViewGroup blanks = question.findViewById(id);
            for (int i = 0; blanks != null && i < blanks.getChildCount(); i++) {
                ((EditText) blanks.getChildAt(i).findViewById(id == R.id.quetion_fill_group ? R.id.fill_et : R.id.answer_et)).setText("答案");
            }
        }
        // Runs pending main-looper work, so listeners have stored the answer before the test goes
        // on.
        Screens.idle();
    }
}
