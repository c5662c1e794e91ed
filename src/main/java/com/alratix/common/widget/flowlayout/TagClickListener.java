package com.alratix.common.widget.flowlayout;

import android.view.View;

class TagClickListener implements View.OnClickListener {
    final TagAdapter adapter;
    final TagView tagView;
    final ViewHolder item;

    TagClickListener(TagAdapter tagAdapter, TagView tagView, ViewHolder item) {
        this.adapter = tagAdapter;
        this.tagView = tagView;
        this.item = item;
    }


    @Override
    public void onClick(View view) {
        // The selection is toggled first, so the click callback sees the new checked state.
        // Position is read from the holder at click time.
        adapter.toggleSelection(tagView, item.getPosition());
        adapter.dispatchItemClick(view, item.getPosition());
    }

}
