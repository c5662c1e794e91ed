/*
 * Click handler for one tag that toggles its selection first, then reports the click at the
 * holder's position, so the item listener sees the updated checked state.
 */
package com.alratix.common.widget.flowlayout;

import android.view.View;

class TagClickListener implements View.OnClickListener {
    final TagAdapter adapter;
    final TagView tagView;
    final ViewHolder holder;

    TagClickListener(TagAdapter tagAdapter, TagView tagView, ViewHolder holder) {
        this.adapter = tagAdapter;
        this.tagView = tagView;
        this.holder = holder;
    }


    @Override
    public void onClick(View view) {
        adapter.toggleSelection(tagView, holder.getPosition());
        adapter.dispatchItemClick(view, holder.getPosition());
    }

}
