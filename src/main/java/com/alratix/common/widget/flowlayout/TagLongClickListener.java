package com.alratix.common.widget.flowlayout;

import android.view.View;

class TagLongClickListener implements View.OnLongClickListener {
    final TagAdapter adapter;
    final ViewHolder item;

    TagLongClickListener(TagAdapter tagAdapter, ViewHolder item) {
        this.adapter = tagAdapter;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        // The listener's return value decides whether the long press is consumed.
        return adapter.dispatchItemLongClick(view, item.getPosition());
    }
}
