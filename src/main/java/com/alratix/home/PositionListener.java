package com.alratix.home;

public interface PositionListener {
    /**
     * Reports the adapter positions an item was dragged from and to.
     */
    void onPositionChanged(int fromPosition, int toPosition);
}
