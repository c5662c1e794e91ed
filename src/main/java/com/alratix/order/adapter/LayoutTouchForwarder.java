/*
 * Forwards every touch it receives to the holder's ll_layout view and returns that view's
 * onTouchEvent result, so touches on the listened view act as touches on ll_layout.
 */
package com.alratix.order.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;

class LayoutTouchForwarder implements View.OnTouchListener {
    final BaseViewHolder holder;
    final CanMendAdapter adapter;

    LayoutTouchForwarder(CanMendAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return holder.getView(R.id.ll_layout).onTouchEvent(event);
    }
}
