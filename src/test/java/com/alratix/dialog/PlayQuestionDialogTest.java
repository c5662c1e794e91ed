/*
 * Shows PlayQuestionDialog over a plain activity, with questions parsed by Gson into
 * CourseQuestionModel, and presses its options and button directly. ask() shows the dialog, sets
 * the question and idles the main looper, so the buttons are wired before any click. A done flag
 * held in an array lets the lambda passed as the callback record that the dialog went on.
 */
package com.alratix.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;

import com.alratix.R;
import com.alratix.bean.CourseQuestionModel;
import com.alratix.testutil.Screens;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayQuestionDialogTest {

    /**
     * Built for each test, since JUnit makes a new instance of the class for every test method.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private PlayQuestionDialog ask(String json, boolean[] done) {
        // The callback only sets done[0]; a one-element array is used because a lambda cannot
        // assign to the parameter itself.
        PlayQuestionDialog dialog = new PlayQuestionDialog(activity, () -> done[0] = true);
        dialog.show();
        dialog.setQuestion(new Gson().fromJson(json, CourseQuestionModel.class));
        // The binding wires the buttons on its first pass, run from the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void answersAreGradedAndTheSecondPressGoesOn() {
        // Single choice: the last pick counts; a wrong one shows the right answer.
        boolean[] done = {false};
        // tType 1 is single choice; choose is split on semicolons into three option rows, and
        // answer B names the second row.
        PlayQuestionDialog single = ask("{\"tType\":1,\"content\":\"继续教育学时以什么为准？\",\"choose\":\"自报;平台记录;单位证明\",\"answer\":\"B\"}", done);
        LinearLayout options = single.findViewById(R.id.question_judge_group);
        assertEquals(3, options.getChildCount());
        options.getChildAt(1).performClick();
        // Picking row 2 after row 1 replaces the earlier pick, so the answer given is C, which is
        // graded wrong.
        options.getChildAt(2).performClick();
        // The first press grades the answer and relabels the button; only the second press calls
        // the callback and closes the dialog.
        single.findViewById(R.id.dialog_sure).performClick();
        assertEquals("回答错误！正确答案：B", Screens.text(single.getWindow().getDecorView(), R.id.tv_answer));
        assertEquals("继续学习", Screens.text(single.getWindow().getDecorView(), R.id.dialog_sure));
        assertFalse(done[0]);
        single.findViewById(R.id.dialog_sure).performClick();
        assertTrue(done[0]);
        assertFalse(single.isShowing());

        // Multiple choice: right only when exactly the answer's options are picked.
        PlayQuestionDialog multiple = ask("{\"tType\":2,\"content\":\"哪些属于公需课？\",\"choose\":\"职业道德;数据结构;法律法规\",\"answer\":\"AC\"}", new boolean[1]);
        LinearLayout rows = multiple.findViewById(R.id.question_judge_group);
        // Rows 0 and 2 make AC, exactly the answer, so this pick is graded right.
        rows.getChildAt(0).performClick();
        rows.getChildAt(2).performClick();
        multiple.findViewById(R.id.dialog_sure).performClick();
        assertEquals("恭喜您！回答正确", Screens.text(multiple.getWindow().getDecorView(), R.id.tv_answer));
    }
}
