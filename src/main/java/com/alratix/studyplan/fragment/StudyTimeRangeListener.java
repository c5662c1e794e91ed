/*
 * Tracks slider drags for the study-time filter, storing the dragged min and max as the fragment's
 * tentative bounds and echoing them in the label with unitLabel; nothing reaches the query until
 * confirm.
 */
package com.alratix.studyplan.fragment;

import android.widget.TextView;

import com.alratix.view.MyBidirectionalSeekBar;

class StudyTimeRangeListener implements MyBidirectionalSeekBar.OnRangeChangeListener {
    final ZyFragment fragment;
    final TextView label;

    StudyTimeRangeListener(ZyFragment zyFragment, TextView textView) {
        this.fragment = zyFragment;
        this.label = textView;
    }

    @Override
    public void onRangeChanged(int min, int max) {
        fragment.learnTimeMax = max;
        fragment.learnTimeMin = min;
        label.setText(min + "-" + max + fragment.unitLabel);
    }
}
