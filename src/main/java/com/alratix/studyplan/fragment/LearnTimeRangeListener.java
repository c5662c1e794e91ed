/*
 * Tracks slider drags for the learn-time filter, storing the dragged min and max as the fragment's
 * tentative bounds and echoing them in the label with unitLabel; nothing reaches the request until
 * confirm.
 */
package com.alratix.studyplan.fragment;

import android.widget.TextView;

import com.alratix.view.MyBidirectionalSeekBar;

class LearnTimeRangeListener implements MyBidirectionalSeekBar.OnRangeChangeListener {
    final GxFragment fragment;
    final TextView label;

    LearnTimeRangeListener(GxFragment gxFragment, TextView textView) {
        this.fragment = gxFragment;
        this.label = textView;
    }

    @Override
    public void onRangeChanged(int min, int max) {
        fragment.learnTimeMaxSpare = max;
        fragment.learnTimeMinSpare = min;
        label.setText(min + "-" + max + fragment.unitLabel);
    }
}
