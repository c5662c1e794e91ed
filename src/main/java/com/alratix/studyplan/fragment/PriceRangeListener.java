/*
 * Tracks slider drags for the price filter, storing the dragged min and max as the fragment's
 * tentative price bounds and echoing them in the label with 元; nothing reaches the request until
 * confirm.
 */
package com.alratix.studyplan.fragment;

import android.widget.TextView;

import com.alratix.view.MyBidirectionalSeekBar;

class PriceRangeListener implements MyBidirectionalSeekBar.OnRangeChangeListener {
    final GxFragment fragment;
    final TextView label;

    PriceRangeListener(GxFragment gxFragment, TextView textView) {
        this.fragment = gxFragment;
        this.label = textView;
    }

    @Override
    public void onRangeChanged(int min, int max) {
        fragment.priceMax = max;
        fragment.priceMin = min;
        label.setText(min + "-" + max + "元");
    }
}
