/*
 * Dragging the price bar updates the staged bounds and the label only; the query changes once the
 * price choice is confirmed.
 */
package com.alratix.studyplan.fragment;

import android.widget.TextView;

import com.alratix.view.MyBidirectionalSeekBar;

class PriceSeekBarListener implements MyBidirectionalSeekBar.OnRangeChangeListener {
    private final ZyFragment fragment;
    private final TextView priceText;

    PriceSeekBarListener(ZyFragment fragment, TextView priceText) {
        this.fragment = fragment;
        this.priceText = priceText;
    }

    @Override
    public void onRangeChanged(int start, int end) {
        fragment.priceMin = start;
        fragment.priceMax = end;
        priceText.setText(start + "-" + end + "元");
    }
}
