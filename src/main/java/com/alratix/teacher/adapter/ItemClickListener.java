/*
 * Click handler for a tile. It stores the holder's current position as both clickedPosition and
 * currentPosition, records that bean as selectedBean, then hands the position to the adapter's
 * item click listener.
 */
package com.alratix.teacher.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final IndustrycTeacherAdapter adapter;
    final IndustrycTeacherAdapter.ItemViewHolder holder;

    ItemClickListener(IndustrycTeacherAdapter adapter, IndustrycTeacherAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.currentPosition = adapter.clickedPosition = holder.getAdapterPosition();
        adapter.selectedBean = adapter.myChannels.get(adapter.clickedPosition);
        //点击后选择状态交给调用的地方实现
        adapter.itemClickListener.onItemClick(v, adapter.clickedPosition);
    }
}
