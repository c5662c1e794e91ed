/*
 * Handles taps on a my-channel row's text. Outside edit mode it reports the tapped list index to
 * the adapter's item-click listener. In edit mode it moves the row into the other list and, when
 * the first other row is on screen, also flies a snapshot of the tapped row toward a target spot.
 */
package com.alratix.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class MyChannelItemClickListener implements View.OnClickListener {
    final IndustrycCassifyAdapter adapter;
    final IndustrycCassifyAdapter.MyChannelViewHolder holder;
    final ViewGroup group;

    MyChannelItemClickListener(IndustrycCassifyAdapter adapter, IndustrycCassifyAdapter.MyChannelViewHolder holder, ViewGroup group) {
        this.adapter = adapter;
        this.holder = holder;
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        if (adapter.editMode) {
            RecyclerView recyclerView = (RecyclerView) group;
            // Read before the move: with n my items, position n + 2 is the first other row.
            View oldView = recyclerView.getLayoutManager().findViewByPosition(adapter.myChannelItems.size() + 2);
            View newView = recyclerView.getLayoutManager().findViewByPosition(position);

            // indexOfChild gives -1 when that row is not attached, and then the row moves without
            // animation.
            if (recyclerView.indexOfChild(oldView) >= 0) {
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int spanCount = layoutManager.getSpanCount();
                // Column of the last my item. With 4 spans, 5 items give column 0 and the target
                // comes from position 6 (5 + 2 - 1); 3 items give column 2 and the target is the
                // first other row.
                int column = (adapter.myChannelItems.size() - 1) % spanCount;
                int newX;
                int newY;
                if (column == 0) {
                    int last = adapter.myChannelItems.size() + 2 - 1;
                    View childView = recyclerView.getLayoutManager().findViewByPosition(last);
                    newX = childView.getLeft();
                    newY = childView.getTop();
                } else {
                    newX = oldView.getLeft();
                    newY = oldView.getTop();
                }
                // Coordinates are taken before the move, which shifts the rows.
                adapter.moveMyToOther(holder);

                adapter.animateDragImage(recyclerView, newView, newX, newY);
            } else {
                adapter.moveMyToOther(holder);
            }
        } else {
            // Needs setOnMyChannelItemClickListener called first.
            adapter.myChannelItemClickListener.onMyChannelItemClick(v, position - 1);
        }
    }
}
