package com.alratix.home;

/**
 * Reports the old and new positions when an item is moved.
 */
public interface OnItemMoveListener {

    /**
     * 当Item移动时触发
     *
     * @param fromPosition 移动起点
     * @param toPosition   移动终点
     */
    void onItemMove(int fromPosition, int toPosition);

}
