/*
 * Maps each learn-time preset radio button to tentative min and max bounds and an option index on
 * the fragment, shows or hides the range slider and its label, and then primes the slider either
 * with the last confirmed range or with the preset's full span.
 */
package com.alratix.studyplan.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alratix.R;

class LearnTimeRadioListener2 implements RadioGroup.OnCheckedChangeListener {
    final GxFragment fragment;
    final TextView label;

    LearnTimeRadioListener2(GxFragment gxFragment, TextView textView) {
        this.fragment = gxFragment;
        this.label = textView;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        label.setVisibility(View.VISIBLE);
        fragment.learnTimeSeekBar.setVisibility(View.VISIBLE);
        switch (checkedId) {
            // All: bounds 0-0, index 0, slider and label hidden, so confirming afterwards clears
            // both request bounds.
            case R.id.rb_all_price:
                fragment.learnTimeMaxSpare = 0;
                fragment.learnTimeMinSpare = 0;
                label.setVisibility(View.GONE);
                fragment.learnTimeSeekBar.setVisibility(View.GONE);
                fragment.learnTimeSpare = 0;
                break;
            // Middle presets step by 5: rb_price_10 gives 0-5 with index 1, up to rb_price_40
            // giving 15-20 with index 4.
            case R.id.rb_price_10:
                fragment.learnTimeMaxSpare = 5;
                fragment.learnTimeMinSpare = 0;
                fragment.learnTimeSpare = 1;
                break;
            case R.id.rb_price_20:
                fragment.learnTimeMaxSpare = 10;
                fragment.learnTimeMinSpare = 5;
                fragment.learnTimeSpare = 2;
                break;
            case R.id.rb_price_30:
                fragment.learnTimeMaxSpare = 15;
                fragment.learnTimeMinSpare = 10;
                fragment.learnTimeSpare = 3;
                break;
            case R.id.rb_price_40:
                fragment.learnTimeMaxSpare = 20;
                fragment.learnTimeMinSpare = 15;
                fragment.learnTimeSpare = 4;
                break;
            case R.id.rb_price_more:
                // Last option: min 20, max 0, index 5, slider hidden.
                fragment.learnTimeMaxSpare = 0;
                fragment.learnTimeMinSpare = 20;
                label.setVisibility(View.GONE);
                fragment.learnTimeSeekBar.setVisibility(View.GONE);
                fragment.learnTimeSpare = 5;
                break;
            default:
                break;
        }
        // Bounds are pushed for every choice, including the hidden-slider ones, before the
        // progress is set below.
        fragment.learnTimeSeekBar.setNumber(fragment.learnTimeMinSpare, fragment.learnTimeMaxSpare);
        // restore the confirmed range when the confirmed option is picked again
        if (fragment.learnTimeSelectedIndex == fragment.learnTimeSpare) {
            // Example: a confirmed 7-9 under index 2, then picking rb_price_20 again, shows 7-9
            // with unitLabel and puts the thumbs at 7 and 9.
            label.setText(fragment.learnTimeSeekStart + "-" + fragment.learnTimeSeekEnd + fragment.unitLabel);
            fragment.learnTimeSeekBar.setProgress(fragment.learnTimeSeekStart, fragment.learnTimeSeekEnd);
        } else {
            // Any other option puts the thumbs at 0,0 and labels the preset span, for example
            // 10-15 for index 3.
            fragment.learnTimeSeekBar.setProgress(0, 0);
            label.setText(fragment.learnTimeMinSpare + "-" + fragment.learnTimeMaxSpare + fragment.unitLabel);
        }
    }
}
