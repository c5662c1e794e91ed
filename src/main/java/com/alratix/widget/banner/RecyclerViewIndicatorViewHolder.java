/*
 * ViewHolder for RecyclerViewBannerBase's indicator list that keeps the adapter it belongs to
 * together with the item view.
 */
package com.alratix.widget.banner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class RecyclerViewIndicatorViewHolder extends RecyclerView.ViewHolder {

    final RecyclerViewBannerBase.IndicatorAdapter indicatorAdapter;

    RecyclerViewIndicatorViewHolder(RecyclerViewBannerBase.IndicatorAdapter indicatorAdapter, View itemView) {
        super(itemView);
        this.indicatorAdapter = indicatorAdapter;
    }
}
