/*
 * Applies a price preset picked in JPKFragment's price popup. Each checked id sets minPrice and
 * maxPrice and records its preset number (0 to 5) in pendingPriceSelection, then gives those
 * bounds to the seek bar. If the pick matches the confirmed priceSelection, the stored low and
 * high progress are restored. Otherwise the bar is zeroed and the label shows the preset's bounds
 * in yuan.
 */
package com.alratix.home.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alratix.R;

/**
 * 价格区间预设选项的选中监听
 */
class PricePresetCheckListener implements RadioGroup.OnCheckedChangeListener {
    final JPKFragment fragment;
    final TextView priceText;

    PricePresetCheckListener(JPKFragment jpkFragment, TextView textView) {
        fragment = jpkFragment;
        priceText = textView;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both views are shown first. Only the open-ended presets hide them again, so switching
        // back to a bounded preset reveals them.
        priceText.setVisibility(View.VISIBLE);
        fragment.priceSeekBar.setVisibility(View.VISIBLE);
        switch (checkedId) {
            case R.id.rb_all_price:
                // Both bounds at 0 mean no price limit, which PriceConfirmClickListener later
                // sends as two empty strings.
                fragment.maxPrice = 0;
                fragment.minPrice = 0;
                priceText.setVisibility(View.GONE);
                fragment.priceSeekBar.setVisibility(View.GONE);
                // pendingPriceSelection holds the preset just picked (0 to 5). It is compared with
                // priceSelection, the preset last confirmed.
                fragment.pendingPriceSelection = 0;
                break;
            case R.id.rb_price_10:
                fragment.maxPrice = 10;
                fragment.minPrice = 0;
                fragment.pendingPriceSelection = 1;
                break;
            case R.id.rb_price_20:
                fragment.maxPrice = 20;
                fragment.minPrice = 10;
                fragment.pendingPriceSelection = 2;
                break;
            case R.id.rb_price_30:
                fragment.maxPrice = 30;
                fragment.minPrice = 20;
                fragment.pendingPriceSelection = 3;
                break;
            case R.id.rb_price_40:
                fragment.maxPrice = 40;
                fragment.minPrice = 30;
                fragment.pendingPriceSelection = 4;
                break;
            case R.id.rb_price_more:
                // A minimum of 40 with a maximum of 0 leaves the upper end open, meaning above 40.
                fragment.maxPrice = 0;
                fragment.minPrice = 40;
                priceText.setVisibility(View.GONE);
                fragment.priceSeekBar.setVisibility(View.GONE);
                fragment.pendingPriceSelection = 5;
                break;
            // An unknown id keeps the previous bounds and pending preset, and the code below
            // reuses them.
            default:
        }
        fragment.priceSeekBar.setNumber(fragment.minPrice, fragment.maxPrice);
        // Example: with priceSelection 3, picking rb_price_30 restores the stored progress.
        // Picking rb_price_20 zeroes the bar and shows "10-20元".
        if (fragment.priceSelection == fragment.pendingPriceSelection) {
            priceText.setText(fragment.priceLowProgress + "-" + fragment.priceHighProgress + "元");
            fragment.priceSeekBar.setProgress(fragment.priceLowProgress, fragment.priceHighProgress);
        } else {
            fragment.priceSeekBar.setProgress(0, 0);
            priceText.setText(fragment.minPrice + "-" + fragment.maxPrice + "元");
        }
    }
}
