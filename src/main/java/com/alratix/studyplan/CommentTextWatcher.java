/*
 * Updates the counter label of PlanCommentActivity after every edit of the comment field,
 * including text set from code.
 */
package com.alratix.studyplan;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows how many characters the comment text holds.
 */
class CommentTextWatcher implements TextWatcher {

    /**
     * Read at every edit, so the activity's binding must exist before the watcher sees its first
     * change.
     */
    final PlanCommentActivity activity;

    CommentTextWatcher(PlanCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // length() counts UTF-16 chars, so a character outside the basic plane, such as many
        // emoji, counts as two.
        activity.binding.tvEvaluationNum.setText(String.valueOf(s.length()));
    }
}
