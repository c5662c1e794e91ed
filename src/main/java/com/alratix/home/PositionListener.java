package com.alratix.home;

public interface PositionListener {
    /**
     * Reports a width and height; no coordinates are passed.
     */
    void onPositionChanged(int width, int height);
}
