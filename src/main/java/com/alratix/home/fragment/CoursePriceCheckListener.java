/*
 * Applies a duration preset from JPKFragment's filter. Each checked id sets the minimum and
 * maximum hours and a preset number in durationSelection, then the seek bar takes the new bounds.
 * If the preset equals pendingDurationSelection, the stored low and high progress go back onto the
 * bar and label. Otherwise the bar is zeroed and the label shows the preset bounds with
 * fragment.unit.
 */
package com.alratix.home.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alratix.R;

/**
 * 学时区间预设选项的选中监听
 */
class CoursePriceCheckListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Shared JPKFragment whose duration bounds, selection numbers, progress values and seek bar
     * this listener reads and writes.
     */
    final JPKFragment fragment;
    final TextView durationText;

    CoursePriceCheckListener(JPKFragment jpkFragment, TextView textView) {
        fragment = jpkFragment;
        durationText = textView;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both views are shown first. Only the two open-ended presets hide them again below, so a
        // later bounded pick brings them back.
        durationText.setVisibility(View.VISIBLE);
        fragment.durationSeekBar.setVisibility(View.VISIBLE);
        switch (checkedId) {
            case R.id.rb_all_price:
                // Both bounds at 0 stand for no duration limit.
                fragment.durationMaxHours = 0;
                fragment.durationMinHours = 0;
                durationText.setVisibility(View.GONE);
                fragment.durationSeekBar.setVisibility(View.GONE);
                // Here the roles are swapped compared with the price listener. durationSelection
                // holds the preset just picked, and pendingDurationSelection is what it is
                // compared against.
                fragment.durationSelection = 0;
                break;
            case R.id.rb_price_10:
                fragment.durationMaxHours = 5;
                fragment.durationMinHours = 0;
                fragment.durationSelection = 1;
                break;
            case R.id.rb_price_20:
                fragment.durationMaxHours = 10;
                fragment.durationMinHours = 5;
                fragment.durationSelection = 2;
                break;
            case R.id.rb_price_30:
                fragment.durationMaxHours = 15;
                fragment.durationMinHours = 10;
                fragment.durationSelection = 3;
                break;
            case R.id.rb_price_40:
                fragment.durationMaxHours = 20;
                fragment.durationMinHours = 15;
                fragment.durationSelection = 4;
                break;
            case R.id.rb_price_more:
                // A minimum of 20 with a maximum of 0 leaves the upper end open, meaning more than
                // 20 hours.
                fragment.durationMaxHours = 0;
                fragment.durationMinHours = 20;
                durationText.setVisibility(View.GONE);
                fragment.durationSeekBar.setVisibility(View.GONE);
                fragment.durationSelection = 5;
                break;
            // An unknown id keeps the previous bounds and selection, and the code below reuses
            // them.
            default:
        }
        fragment.durationSeekBar.setNumber(fragment.durationMinHours, fragment.durationMaxHours);
        // Example: picking rb_price_20 while pendingDurationSelection is 1 zeroes the bar and
        // shows 5-10 plus unit. If pendingDurationSelection is 2, the stored low and high progress
        // are shown instead.
        if (fragment.pendingDurationSelection == fragment.durationSelection) {
            durationText.setText(fragment.durationLowProgress + "-" + fragment.durationHighProgress + fragment.unit);
            fragment.durationSeekBar.setProgress(fragment.durationLowProgress, fragment.durationHighProgress);
        } else {
            fragment.durationSeekBar.setProgress(0, 0);
            durationText.setText(fragment.durationMinHours + "-" + fragment.durationMaxHours + fragment.unit);
        }
    }
}
