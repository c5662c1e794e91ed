/*
 * Measures two-finger rotation from the change in angle of the line through the first two
 * pointers, and reports each step to the listener with the pair's midpoint as the centre.
 */
package com.alratix.common.widget.zoomview;

import android.view.MotionEvent;

public class RotationDetector {

    private float firstX;
    private float firstY;
    private float secondX;
    private float secondY;
    private float slope;
    private float lastSlope;

    private RotateListener listener;

    public RotationDetector(RotateListener listener) {
        this.listener = listener;
    }

    private float computeSlope(MotionEvent event) {
        firstX = event.getX(0);
        firstY = event.getY(0);
        secondX = event.getX(1);
        secondY = event.getY(1);
        // A vertical pair divides by zero, and Java float then gives an infinite slope, which atan
        // maps to ±90 degrees.
        return (secondY - firstY) / (secondX - firstX);
    }

    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // Resets the baseline when the pointer set changes with two pointers involved, so
                // a new pair does not report a jump.
                if (event.getPointerCount() == 2) {
                    lastSlope = computeSlope(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    slope = computeSlope(event);
                    // atan only spans -90 to 90, so a line crossing vertical jumps by about 180.
                    // Slope 10 to -10 gives -84.3 - 84.3 = -168.6 degrees, which the check below
                    // drops while lastSlope still updates.
                    double delta_angle = Math.toDegrees(Math.atan(slope)) - Math.toDegrees(Math.atan(lastSlope));
                    if (Math.abs(delta_angle) <= 120) {// 大于120度默认为手误
                        listener.onRotate((float)delta_angle, (firstX + secondX) / 2, (firstY + secondY) / 2);
                    }
                    lastSlope = slope;
                }
                break;
        }
    }
}
