/*
 * Translates the chosen learn-time option into a bucket index and seek-bar bounds in steps of 5.
 * It restores the committed seek range when the committed option is chosen again.
 */
package com.alratix.studyplan.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alratix.R;

class LearnTimeRadioListener implements RadioGroup.OnCheckedChangeListener {
    private final ZyFragment fragment;
    private final TextView learnTimeText;

    LearnTimeRadioListener(ZyFragment fragment, TextView learnTimeText) {
        this.fragment = fragment;
        this.learnTimeText = learnTimeText;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Text and seek bar are shown first, and only the open-ended "all" and "more" options hide
        // them again below.
        learnTimeText.setVisibility(View.VISIBLE);
        fragment.learnSeekBar.setVisibility(View.VISIBLE);

        switch (checkedId) {
            case R.id.rb_all_price:
                fragment.learnTimeMax = 0;
                fragment.learnTimeMin = 0;
                learnTimeText.setVisibility(View.GONE);
                fragment.learnSeekBar.setVisibility(View.GONE);
                fragment.learnTimeIndex = 0;
                break;
            case R.id.rb_price_10:
                fragment.learnTimeMax = 5;
                fragment.learnTimeMin = 0;
                fragment.learnTimeIndex = 1;
                break;
            case R.id.rb_price_20:
                fragment.learnTimeMax = 10;
                fragment.learnTimeMin = 5;
                fragment.learnTimeIndex = 2;
                break;
            case R.id.rb_price_30:
                fragment.learnTimeMax = 15;
                fragment.learnTimeMin = 10;
                fragment.learnTimeIndex = 3;
                break;
            case R.id.rb_price_40:
                fragment.learnTimeMax = 20;
                fragment.learnTimeMin = 15;
                fragment.learnTimeIndex = 4;
                break;
            // Means 20 and above: the minimum is 20 and the maximum 0 is left open, so there is no
            // range to drag and the controls are hidden.
            case R.id.rb_price_more:
                fragment.learnTimeMax = 0;
                fragment.learnTimeMin = 20;
                learnTimeText.setVisibility(View.GONE);
                fragment.learnSeekBar.setVisibility(View.GONE);
                fragment.learnTimeIndex = 5;
                break;
            default: break;
        }
        fragment.learnSeekBar.setNumber(fragment.learnTimeMin, fragment.learnTimeMax);
        // learnOption holds the committed index. Picking that option again restores learnSeekStart
        // and learnSeekEnd on the bar. Any other option resets the bar and shows the bucket, so
        // rb_price_20 shows "5-10" followed by unitLabel.
        if (fragment.learnOption == fragment.learnTimeIndex) {
            learnTimeText.setText(fragment.learnSeekStart + "-" + fragment.learnSeekEnd + fragment.unitLabel);
            fragment.learnSeekBar.setProgress(fragment.learnSeekStart, fragment.learnSeekEnd);
        } else {
            fragment.learnSeekBar.setProgress(0, 0);
            learnTimeText.setText(fragment.learnTimeMin + "-" + fragment.learnTimeMax + fragment.unitLabel);
        }
    }
}
