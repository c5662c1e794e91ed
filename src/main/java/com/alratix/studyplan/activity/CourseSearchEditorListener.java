/*
 * Runs a course search when the keyboard's search key is pressed, sending the trimmed query to
 * whichever of three fragments matches the title text currently shown in cancelText.
 */
package com.alratix.studyplan.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class CourseSearchEditorListener implements TextView.OnEditorActionListener {
    final TrainAddCourseActivity activity;

    CourseSearchEditorListener(TrainAddCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other actions return false so the default editor handling still applies; the search
        // action is consumed even when the title matches none of the cases.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String currentTitle = activity.binding.cancelText.getText().toString().trim();
            switch (currentTitle) {
                case "专业课":
                    activity.zyFragment.searchCourses(activity.binding.searchInput.getText().toString().trim());
                    break;
                case "公需课":
                    activity.gxFragment.searchCourse(activity.binding.searchInput.getText().toString().trim());
                    break;
                case "已购课":
                    activity.zgkFragment.search(activity.binding.searchInput.getText().toString().trim());
                    break;
            }
            return true;
        }
        return false;
    }
}
