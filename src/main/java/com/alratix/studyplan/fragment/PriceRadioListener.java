/*
 * Maps each price option to a bucket of 10 and sets the seek-bar bounds. It only stages priceMin
 * and priceMax, which ConfirmPriceClickListener later commits to the query.
 */
package com.alratix.studyplan.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alratix.R;

class PriceRadioListener implements RadioGroup.OnCheckedChangeListener {
    private final ZyFragment fragment;
    private final TextView priceText;

    PriceRadioListener(ZyFragment fragment, TextView priceText) {
        this.fragment = fragment;
        this.priceText = priceText;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        priceText.setVisibility(View.VISIBLE);
        fragment.priceSeekBar.setVisibility(View.VISIBLE);

        switch (checkedId) {
            case R.id.rb_all_price:
                fragment.priceMax = 0;
                fragment.priceMin = 0;
                priceText.setVisibility(View.GONE);
                fragment.priceSeekBar.setVisibility(View.GONE);
                fragment.priceSeekFlag = 0;
                break;
            case R.id.rb_price_10:
                fragment.priceMax = 10;
                fragment.priceMin = 0;
                fragment.priceSeekFlag = 1;
                break;
            case R.id.rb_price_20:
                fragment.priceMax = 20;
                fragment.priceMin = 10;
                fragment.priceSeekFlag = 2;
                break;
            case R.id.rb_price_30:
                fragment.priceMax = 30;
                fragment.priceMin = 20;
                fragment.priceSeekFlag = 3;
                break;
            case R.id.rb_price_40:
                fragment.priceMax = 40;
                fragment.priceMin = 30;
                fragment.priceSeekFlag = 4;
                break;
            // Means 40 and above, with maximum 0 as the open end, so the range controls are
            // hidden.
            case R.id.rb_price_more:
                fragment.priceMax = 0;
                fragment.priceMin = 40;
                priceText.setVisibility(View.GONE);
                fragment.priceSeekBar.setVisibility(View.GONE);
                fragment.priceSeekFlag = 5;
                break;
            default: break;
        }
        fragment.priceSeekBar.setNumber(fragment.priceMin, fragment.priceMax);
        // priceOption is set on confirm and on reset. Reopening the committed option restores the
        // committed seek range. Any other option shows the bucket itself, so rb_price_30 shows
        // "20-30元" with the bar at 0, 0.
        if (fragment.priceOption == fragment.priceSeekFlag) {
            priceText.setText(fragment.priceSeekStart + "-" + fragment.priceSeekEnd + "元");
            fragment.priceSeekBar.setProgress(fragment.priceSeekStart, fragment.priceSeekEnd);
        } else {
            fragment.priceSeekBar.setProgress(0, 0);
            priceText.setText(fragment.priceMin + "-" + fragment.priceMax + "元");
        }
    }
}
