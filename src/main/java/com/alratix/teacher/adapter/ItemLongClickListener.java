/*
 * Long-press handler for a tile. It records the pressed position and bean, then starts a drag
 * through the adapter's ItemTouchHelper. Returning true consumes the long press, so no click
 * follows.
 */
package com.alratix.teacher.adapter;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final IndustrycTeacherAdapter adapter;
    final IndustrycTeacherAdapter.ItemViewHolder holder;

    ItemLongClickListener(IndustrycTeacherAdapter adapter, IndustrycTeacherAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.clickedPosition = holder.getAdapterPosition();

        adapter.selectedBean = adapter.myChannels.get(adapter.clickedPosition);
        adapter.itemTouchHelper.startDrag(holder);
        return true;
    }
}
