/*
 * Configures RecyclerView drag reordering: swipe and long-press dragging are both off, so a drag
 * starts only when ItemTouchHelper.startDrag is called for a holder. During the drag, moves
 * between holders of the same view type are reported to an adapter implementing PositionListener.
 * Holders implementing HomeActionListener get onDismiss when a drag starts and onConfirm when it
 * is released.
 */
package com.alratix.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * ItemTouchHelper回调处理类
 */
public class ItemDragHelperCallback extends ItemTouchHelper.Callback{
    /**
     * 设置item的可拖动或可滑动的方向
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        int dragFlag;
        // Grid layouts allow dragging in all four directions, any other layout only vertically;
        // passing 0 as swipe flags disables every swipe direction.
        if (manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager){
            dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }else {
            dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return makeMovementFlags(dragFlag,0);
    }

    /**
     * 不可长按item拖动
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    /**
     * 不可滑动
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    /**
     * 处于拖动状态的item移动的处理
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Items of different view types never swap; the move is refused and the dragged item stays
        // where it was.
        if (viewHolder.getItemViewType() != target.getItemViewType()){
            return false;
        }
        if (recyclerView.getAdapter() instanceof PositionListener){
            PositionListener positionListener = (PositionListener) recyclerView.getAdapter();
            // For example dragging the item at position 2 over position 3 calls
            // onPositionChanged(2, 3); returning true tells the helper the move happened even when
            // the adapter is no PositionListener.
            positionListener.onPositionChanged(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        return true;
    }

    /**
     * 松手时拖动完成的item已经落实在应该处的位置后会调用该方法
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof HomeActionListener){
            HomeActionListener listener = (HomeActionListener) viewHolder;
            listener.onConfirm();
        }
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE){
            if (viewHolder instanceof HomeActionListener){
                HomeActionListener listener = (HomeActionListener) viewHolder;
                listener.onDismiss();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * 滑动完成
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }
}
