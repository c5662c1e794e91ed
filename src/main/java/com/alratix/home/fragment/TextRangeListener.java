/*
 * Copies the two-thumb seek bar's range into the fragment's duration bounds and into a label.
 */
package com.alratix.home.fragment;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.alratix.view.MyBidirectionalSeekBar;

class TextRangeListener implements MyBidirectionalSeekBar.OnRangeChangeListener{
    final JPKFragment fragment;
    final TextView label;

    TextRangeListener(JPKFragment fragment, TextView label) {
        this.fragment = fragment;
        this.label = label;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onRangeChanged(int left, int right) {
        // Both bounds are stored before the label is set; for left 2 and right 10, the label reads
        // 2-10 followed by the fragment's unit.
        fragment.durationMaxHours = right;
        fragment.durationMinHours = left;
        label.setText(left + "-" + right + fragment.unit);
    }
}
