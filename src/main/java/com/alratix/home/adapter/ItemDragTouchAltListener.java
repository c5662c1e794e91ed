/*
 * Starts an ItemTouchHelper drag of a my-channel row when, in edit mode, a finger moves more than
 * 100 ms after touching down on the row's edit icon. The text view uses an identical listener, and
 * the down time lives in the adapter, where every row shares it.
 */
package com.alratix.home.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;

class ItemDragTouchAltListener implements View.OnTouchListener {
    final IndustrycCassifyAdapter adapter;
    final IndustrycCassifyAdapter.MyChannelViewHolder holder;

    ItemDragTouchAltListener(IndustrycCassifyAdapter adapter, IndustrycCassifyAdapter.MyChannelViewHolder holder) {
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
                    // Example: a down at t=1000 and a move at t=1150 give 150 > 100, so the drag
                    // starts.
                    if (System.currentTimeMillis() - adapter.lastTouchTime > 100) {
                        adapter.itemTouchHelper.startDrag(holder);
                    }
                    break;
            }
        }
        // Returns false so the view's click and long-click listeners still receive the gesture.
        return false;
    }
}
