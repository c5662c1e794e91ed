/*
 * Long-press handler that forwards to the adapter's item long-click listener with the holder's
 * position and returns its result as the consumed flag.
 */
package com.alratix.common.widget.flowlayout;

import android.view.View;

class TagLongClickListener implements View.OnLongClickListener {
    final TagAdapter adapter;
    final ViewHolder holder;

    TagLongClickListener(TagAdapter tagAdapter, ViewHolder holder) {
        this.adapter = tagAdapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        return adapter.dispatchItemLongClick(view, holder.getPosition());
    }
}
