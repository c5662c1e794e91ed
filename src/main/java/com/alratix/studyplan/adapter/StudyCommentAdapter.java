/*
 * Shows a survey in which each row is a question with two or three radio options, and writes each
 * chosen answer into a separate questions list. Each data map supplies "question" text and an
 * "options" list. Each option's text is also stored as its button's tag, which is how a checked
 * button maps back to an answer string. The questions list is indexed by layout position, so it
 * must be set through setQuestions before binding and must line up one-to-one with the data.
 */
package com.alratix.studyplan.adapter;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;

import java.util.List;
import java.util.Map;

public class StudyCommentAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

    /**
     * These entries are matched to rows by position, and the check listener changes them in place
     * under "id" and "answer".
     */
    List<Map<String, Object>> questions;

    public StudyCommentAdapter(@Nullable List<Map<String, Object>> data) {
        super(R.layout.item_study_comment_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, Object> item) {
        // The button is reset to visible first, because a recycled row may have hidden rb3 for a
        // two-option question.
        helper.setGone(R.id.rb3, true);
        helper.setText(R.id.text_title, (String) item.get("question"));
        List<String> options = (List<String>) item.get("options");
        helper.setText(R.id.rb1, options.get(0));
        helper.setTag(R.id.rb1, options.get(0));
        helper.setText(R.id.rb2, options.get(1));
        helper.setTag(R.id.rb2, options.get(1));
        // Any option count other than three hides the third button, so options beyond the third
        // are never shown.
        if (options.size() != 3) {
            helper.setGone(R.id.rb3, false);
        } else {
            helper.setText(R.id.rb3, options.get(2));
            helper.setTag(R.id.rb3, options.get(2));
        }

        RadioGroup group = helper.getView(R.id.radioGroup);
        // A recycled row still shows the check of the question it showed before: it is replaced
        // by this question's recorded answer (or none) before the listener is attached, so a
        // check on screen is always a recorded answer.
        group.setOnCheckedChangeListener(null);
        group.clearCheck();
        Object recorded = questions.get(helper.getLayoutPosition()).get("answer");
        for (int id : new int[]{R.id.rb1, R.id.rb2, R.id.rb3}) {
            if (recorded != null && recorded.equals(helper.getView(id).getTag())) {
                group.check(id);
            }
        }
        group.setOnCheckedChangeListener((group1, checkedId) -> {
            RadioButton radioButton = helper.getView(checkedId);
            String answer = (String) radioButton.getTag();
            Map<String, Object> question = questions.get(helper.getLayoutPosition());
            // The id is one-based, so the first row records id 1.
            question.put("id", helper.getLayoutPosition() + 1);
            question.put("answer", answer);
        });
    }

    public void setQuestions(List<Map<String, Object>> questions) {
        this.questions = questions;
    }
}
