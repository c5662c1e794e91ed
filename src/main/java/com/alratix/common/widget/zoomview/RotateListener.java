package com.alratix.common.widget.zoomview;

/**
 * Receives angle deltas between successive move events, not a running total.
 */
interface RotateListener {
    /**
     * 当发生旋转时调用，旋转中心为两个触摸点之间的中点
     *
     * @param angle 旋转角度。正数为顺时针旋转
     * @param px    旋转中心X坐标值
     * @param py    旋转中心Y坐标值
     */
    void onRotate(float angle, float px, float py);
}
