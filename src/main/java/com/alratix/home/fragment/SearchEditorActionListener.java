package com.alratix.home.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * 按下搜索键时刷新对应课程类型的列表
 */
class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final CorseTabFragment fragment;

    SearchEditorActionListener(CorseTabFragment corseTabFragment) {
        fragment = corseTabFragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The course-type name the title shows picks the tab whose list is refreshed with the
            // keyword. Any other name is still consumed without a refresh.
            switch (fragment.binding.actionIcon.getText().toString().trim()) {
                case "专业课":
                    fragment.professionalFragment.refreshCourses();
                    break;
                case "公需课":
                    fragment.publicFragment.refreshCourses();
                    break;
                case "考前辅导课":
                    fragment.examFragment.refreshCourses();
                    break;
                default:
            }
            // Returning true for the search action stops the default editor handling. Other
            // actions fall through to it.
            return true;
        }
        return false;
    }
}
