/*
 * Touch handler that starts a drag without a long press. On every event it records the touched
 * position and bean. A press logs its time, and a move more than 100 ms after that press starts a
 * drag. Release or cancel clears the time.
 */
package com.alratix.teacher.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;

class ItemTouchListener implements View.OnTouchListener {
    final IndustrycTeacherAdapter adapter;
    final IndustrycTeacherAdapter.ItemViewHolder holder;

    ItemTouchListener(IndustrycTeacherAdapter adapter, IndustrycTeacherAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        adapter.clickedPosition = holder.getAdapterPosition();
        adapter.selectedBean = adapter.myChannels.get(adapter.clickedPosition);
        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN:
                // 记录按下时间
                adapter.lastTouchTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                // 按下时间超过100毫秒则开始拖拽
                if (System.currentTimeMillis() - adapter.lastTouchTime > 100) {
                    // Every later move event past the threshold calls startDrag again. A move with
                    // no press after a reset compares against 0, so the drag starts at once.
                    adapter.itemTouchHelper.startDrag(holder);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // 恢复参数
                adapter.lastTouchTime = 0;

                break;
        }
        // Returning false lets the view still receive the click and long-click that the other
        // listeners handle.
        return false;
    }
}
