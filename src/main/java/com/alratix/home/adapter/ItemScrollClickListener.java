/*
 * Handles a click on an item in the other-channel part of a grid RecyclerView by moving it into
 * the adapter's my-channel list. If the slot just after the my-channel items is a laid-out child,
 * it works out an end point for a fly animation from that slot or the view after it. It then picks
 * the adapter's immediate or animated move and hands the clicked view and end point to
 * animateDragImage. Otherwise it only calls the animated move.
 */
package com.alratix.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class ItemScrollClickListener implements View.OnClickListener {
    final IndustrycCassifyAdapter adapter;
    final ViewGroup parent;
    final IndustrycCassifyAdapter.OtherChannelViewHolder holder;

    ItemScrollClickListener(IndustrycCassifyAdapter adapter, ViewGroup parent, IndustrycCassifyAdapter.OtherChannelViewHolder holder) {
        this.adapter = adapter;
        this.parent = parent;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        final RecyclerView recyclerView = (RecyclerView) parent;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int currentPosition = holder.getAdapterPosition();
        final View currentView = layoutManager.findViewByPosition(currentPosition);
        // This equals myChannelItems.size(), the first slot after the my-channel items. With three
        // items it is 3.
        int targetPosition = adapter.myChannelItems.size() - 1 + 1;
        View targetView = layoutManager.findViewByPosition(targetPosition);
        // indexOfChild returns -1 when the view is not among the RecyclerView's current children.
        boolean isFinalVisible = recyclerView.indexOfChild(targetView) >= 0;
        if (isFinalVisible) {
            int startX = targetView.getLeft();
            int endX;
            int endY;
            targetPosition = adapter.myChannelItems.size() - 1 + 2;
            GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            final int spanSize = gridManager.getSpanCount();
            // This works out to size % span. With span 4, three items give column 3, so the end
            // point is one cell right of the slot. Four items give column 0, and the end point
            // comes from the view at position 5.
            final int column = (targetPosition - 1) % spanSize;
            if (column != 0) {
                endX = startX + targetView.getWidth();
                endY = targetView.getTop();
                // The vertical end point is adjusted only when the grid shows its last item and
                // the count expression below is a multiple of the span.
                if (gridManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    if ((adapter.getItemCount() - 1 - adapter.myChannelItems.size() - 2) % spanSize == 0) {
                        if (gridManager.findFirstVisibleItemPosition() == 0) {
                            if (gridManager.findFirstCompletelyVisibleItemPosition() != 0) {
                                // When position 0 is only partly visible, the first child's top
                                // offset and the top padding are taken off endY.
                                endY = endY - recyclerView.getChildAt(0).getTop() - recyclerView.getPaddingTop();
                            }
                        } else {
                            // Moves the end point down by one row height.
                            endY = endY + targetView.getHeight();
                        }
                    }
                } else {
                    System.out.println("current--No");
                }
            } else {
                // When column is 0, the end point is the top-left corner of the view at position
                // size + 1.
                View nextView = layoutManager.findViewByPosition(targetPosition);
                endX = nextView.getLeft();
                endY = nextView.getTop();
            }

            // The immediate move is used only when the clicked item is the last visible one, its
            // offset expression is not a span multiple, and column is non-zero. Every other case
            // animates.
            if (currentPosition == gridManager.findLastVisibleItemPosition() && (currentPosition - adapter.myChannelItems.size() - 2) % spanSize != 0 && column != 0) {
                adapter.moveOtherToMyImmediate(holder);
            } else {
                adapter.moveOtherToMyAnimated(holder);
            }

            adapter.animateDragImage(recyclerView,currentView,endX,endY);
        } else {
            adapter.moveOtherToMyAnimated(holder);
        }
    }
}
