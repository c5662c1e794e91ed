/*
 * Turns each price radio choice into tentative bounds on the fragment, hides the slider and label
 * for the two open-ended choices, and then primes the slider and label with either the confirmed
 * range or the preset's span, always suffixed with 元.
 */
package com.alratix.studyplan.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alratix.R;

/**
 * Price presets for GxFragment. Each preset sets the slider bounds and priceSpare, the option
 * index that is compared with priceSelectedIndex, the confirmed one.
 */
class PriceRadioListener2 implements RadioGroup.OnCheckedChangeListener {
    final GxFragment fragment;
    final TextView label;

    PriceRadioListener2(GxFragment gxFragment, TextView textView) {
        this.fragment = gxFragment;
        this.label = textView;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        label.setVisibility(View.VISIBLE);
        fragment.priceSeekBar.setVisibility(View.VISIBLE);
        switch (checkedId) {
            case R.id.rb_all_price:
                // All: 0-0 with index 0; confirming this clears both request price bounds.
                fragment.priceMax = 0;
                fragment.priceMin = 0;
                label.setVisibility(View.GONE);
                fragment.priceSeekBar.setVisibility(View.GONE);
                fragment.priceSpare = 0;
                break;
            case R.id.rb_price_10:
                // Middle presets step by 10: rb_price_10 gives 0-10 with index 1, up to
                // rb_price_40 giving 30-40 with index 4.
                fragment.priceMax = 10;
                fragment.priceMin = 0;
                fragment.priceSpare = 1;
                break;
            case R.id.rb_price_20:
                fragment.priceMax = 20;
                fragment.priceMin = 10;
                fragment.priceSpare = 2;
                break;
            case R.id.rb_price_30:
                fragment.priceMax = 30;
                fragment.priceMin = 20;
                fragment.priceSpare = 3;
                break;
            case R.id.rb_price_40:
                fragment.priceMax = 40;
                fragment.priceMin = 30;
                fragment.priceSpare = 4;
                break;
            case R.id.rb_price_more:
                // More: min 40, max 0, index 5 with the slider hidden, so confirming sends
                // priceBegin 40 and priceEnd 0.
                fragment.priceMax = 0;
                fragment.priceMin = 40;
                label.setVisibility(View.GONE);
                fragment.priceSeekBar.setVisibility(View.GONE);
                fragment.priceSpare = 5;
                break;
            default:
                break;
        }
        // Bounds are pushed for every choice, even when the slider is hidden.
        fragment.priceSeekBar.setNumber(fragment.priceMin, fragment.priceMax);
        // restore the confirmed range when the confirmed option is picked again
        if (fragment.priceSelectedIndex == fragment.priceSpare) {
            // Example: a confirmed 12-18 under index 2, then choosing rb_price_20 again, shows
            // 12-18元 with the thumbs at 12 and 18.
            label.setText(fragment.priceSeekStart + "-" + fragment.priceSeekEnd + "元");
            fragment.priceSeekBar.setProgress(fragment.priceSeekStart, fragment.priceSeekEnd);
        } else {
            // Any other option puts the thumbs at 0,0 and labels the preset span, for example
            // 20-30元 for index 3.
            fragment.priceSeekBar.setProgress(0, 0);
            label.setText(fragment.priceMin + "-" + fragment.priceMax + "元");
        }
    }
}
