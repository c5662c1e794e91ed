/*
 * Handles taps on a my-channel row's edit icon, with the same steps as the text tap listener. In
 * edit mode the row moves to the front of the other list, with a snapshot flight when the first
 * other row is attached. Otherwise the list index goes to the adapter's item-click listener.
 */
package com.alratix.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class MyChannelItemTapListener implements View.OnClickListener {
    final IndustrycCassifyAdapter adapter;
    final IndustrycCassifyAdapter.MyChannelViewHolder holder;
    final ViewGroup group;

    MyChannelItemTapListener(IndustrycCassifyAdapter adapter, IndustrycCassifyAdapter.MyChannelViewHolder holder, ViewGroup group) {
        this.adapter = adapter;
        this.holder = holder;
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        if (adapter.editMode) {
            RecyclerView recyclerView = (RecyclerView) group;
            // With n my items, position n + 2 is the first other row before the move, and it
            // supplies the default target.
            View oldView = recyclerView.getLayoutManager().findViewByPosition(adapter.myChannelItems.size() + 2);
            View newView = recyclerView.getLayoutManager().findViewByPosition(position);
            // When that row is off screen, indexOfChild is -1 and the move is made with no flight.
            if (recyclerView.indexOfChild(oldView) >= 0) {
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int spanCount = layoutManager.getSpanCount();
                // Example: with 3 spans and 4 items, column is 0, so the target is the view at
                // position 5 (4 + 2 - 1).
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
                // Runs after the target is measured, because the move shifts the rows.
                adapter.moveMyToOther(holder);

                adapter.animateDragImage(recyclerView, newView, newX, newY);
            } else {
                adapter.moveMyToOther(holder);
            }
        } else {
            // Adapter position minus the header row gives the list index.
            adapter.myChannelItemClickListener.onMyChannelItemClick(v, position - 1);
        }
    }
}
