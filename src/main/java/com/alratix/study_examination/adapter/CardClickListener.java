/*
 * Passes a card tap to the adapter's collect listener, reading the holder's adapter position when
 * the tap happens rather than when the row was bound; with no listener set, the tap is ignored.
 */
package com.alratix.study_examination.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class CardClickListener implements View.OnClickListener{
    final CardAdapter adapter;
    final BaseViewHolder holder;

    CardClickListener(CardAdapter cardAdapter, BaseViewHolder baseViewHolder) {
        adapter = cardAdapter;
        holder = baseViewHolder;
    }
    @Override
    public void onClick(View v) {

        if (adapter.collectListener != null) {
            adapter.collectListener.onCollect(holder.getAdapterPosition());
        }
    }
}
