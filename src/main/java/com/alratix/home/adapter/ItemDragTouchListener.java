/*
 * Starts an ItemTouchHelper drag of a my-channel row when, in edit mode, a finger moves more than
 * 100 ms after touching down on the row's text. The edit icon uses an identical listener, and the
 * down time is kept in the adapter, where every row shares it.
 */
package com.alratix.home.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;

class ItemDragTouchListener implements View.OnTouchListener {
    final IndustrycCassifyAdapter adapter;
    final IndustrycCassifyAdapter.MyChannelViewHolder holder;

    ItemDragTouchListener(IndustrycCassifyAdapter adapter, IndustrycCassifyAdapter.MyChannelViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        holder.getAdapterPosition();
        if (adapter.editMode) {
            switch (MotionEventCompat.getActionMasked(event)) {
                case MotionEvent.ACTION_DOWN:
                    adapter.lastTouchTime = System.currentTimeMillis();
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    adapter.lastTouchTime = 0;
                    break;

                case MotionEvent.ACTION_MOVE:
                    // Example: a down at t=2000 and a move at t=2050 give only 50, so no drag
                    // starts yet.
                    if (System.currentTimeMillis() - adapter.lastTouchTime > 100) {
                        adapter.itemTouchHelper.startDrag(holder);
                    }
                    break;
            }
        }
        // Returns false so the text's click and long-click listeners still see the gesture.
        return false;
    }
}
