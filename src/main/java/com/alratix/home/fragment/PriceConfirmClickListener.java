/*
 * Commits the price range. The current minPrice and maxPrice become the stored progress, both at 0
 * forces preset 0, and the pending preset becomes the confirmed priceSelection. The popup then
 * closes and the course list reloads.
 */
package com.alratix.home.fragment;

import android.view.View;

/**
 * 确认价格区间：保存所选区间并刷新课程
 */
class PriceConfirmClickListener implements View.OnClickListener {
    final JPKFragment fragment;

    PriceConfirmClickListener(JPKFragment jpkFragment) {
        fragment = jpkFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.priceLowProgress = fragment.minPrice;
        fragment.priceHighProgress = fragment.maxPrice;
        if (fragment.priceLowProgress == 0 && fragment.priceHighProgress == 0) {
            fragment.pendingPriceSelection = 0;
        }
        fragment.priceSelection = fragment.pendingPriceSelection;
        // A bound of 0 is sent as an empty string. Example: 0 and 20 give minPrice "" and maxPrice
        // "20".
        fragment.searchModel.minPrice = fragment.priceLowProgress == 0 ? "" : fragment.priceLowProgress + "";
        fragment.searchModel.maxPrice = fragment.priceHighProgress == 0 ? "" : fragment.priceHighProgress + "";
        fragment.pricePopup.dismiss();
        fragment.refreshCourses();
    }
}
