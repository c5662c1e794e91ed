/*
 * Writes the dragged low and high values straight into JPKFragment's minPrice and maxPrice and
 * labels them in yuan. For example, 12 and 25 show "12-25元", and PriceConfirmClickListener commits
 * these values.
 */
package com.alratix.home.fragment;

import android.widget.TextView;

import com.alratix.view.MyBidirectionalSeekBar;

/**
 * 拖动价格滑块时同步区间和文字
 */
class PriceSeekListener implements MyBidirectionalSeekBar.OnRangeChangeListener {
    final JPKFragment fragment;
    final TextView priceText;

    PriceSeekListener(JPKFragment jpkFragment, TextView textView) {
        fragment = jpkFragment;
        priceText = textView;
    }

    @Override
    public void onRangeChanged(int lowProgress, int highProgress) {
        fragment.maxPrice = highProgress;
        fragment.minPrice = lowProgress;
        priceText.setText(lowProgress + "-" + highProgress + "元");
    }
}
