/*
 * On a long press of a my-channel row, turns edit mode on if it is off, then starts an
 * ItemTouchHelper drag of that row.
 */
package com.alratix.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alratix.R;
import com.alratix.ZJApp;

class MyChannelItemLongClickListener implements View.OnLongClickListener {
    final IndustrycCassifyAdapter adapter;
    final IndustrycCassifyAdapter.MyChannelViewHolder holder;
    final ViewGroup group;

    MyChannelItemLongClickListener(IndustrycCassifyAdapter adapter, IndustrycCassifyAdapter.MyChannelViewHolder holder, ViewGroup group) {
        this.adapter = adapter;
        this.holder = holder;
        this.group = group;
    }

    @Override
    public boolean onLongClick(View v) {
        holder.getAdapterPosition();
        // Restyles the header button only when the header is the first attached child; otherwise
        // onBindViewHolder styles it from editMode when it is next bound.
        if (!adapter.editMode) {
            RecyclerView recyclerView = (RecyclerView) group;
            adapter.showEditIcons(recyclerView);

            View childView = recyclerView.getChildAt(0);
            if (childView == recyclerView.getLayoutManager().findViewByPosition(0)) {
                TextView tv_button = childView.findViewById(R.id.tv_btn_edit);
                tv_button.setText(R.string.finish);
                tv_button.setBackgroundResource(R.drawable.bg_ff4936_20dp);
                tv_button.setTextColor(ZJApp.instance.getResources()
                        .getColor(R.color.white));
            }
        }
        // The drag starts whether or not edit mode was already on, and returning true consumes the
        // long press.
        adapter.itemTouchHelper.startDrag(holder);
        return true;
    }
}
