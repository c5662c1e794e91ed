package com.alratix.common.widget.zoomview;

import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

/**
 * 逐帧执行的回弹动画：缩放、旋转、位移同步插值，惯性滑动由 OverScroller 给出
 */
class Transform implements Runnable {
    private static final long DURATION = 300;

    final PhotoView view;
    boolean isRunning;
    private final DecelerateInterpolator interpolator = new DecelerateInterpolator();
    private final OverScroller flingScroller;
    private long startTime;
    private float fromScale = 1;
    private float toScale = 1;
    private float fromDegrees;
    private float toDegrees;
    private float translateX;
    private float translateY;
    private float lastScale;
    private float lastDegrees;
    private float lastFraction;
    private boolean flinging;
    private int lastFlingX;
    private int lastFlingY;

    Transform(PhotoView view) {
        this.view = view;
        flingScroller = new OverScroller(view.getContext());
    }

    void withScale(float from, float to) {
        fromScale = from;
        toScale = to;
    }

    void withRotate(int from, int to) {
        fromDegrees = from;
        toDegrees = to;
    }

    void withTranslate(float dx, float dy) {
        translateX = dx;
        translateY = dy;
    }

    void withFling(float velocityX, float velocityY) {
        flinging = true;
        lastFlingX = 0;
        lastFlingY = 0;
        // The image may slide only until its edge meets the widget edge.
        int minX = (int) Math.min(0, view.widgetRect.right - view.imgRect.right);
        int maxX = (int) Math.max(0, view.widgetRect.left - view.imgRect.left);
        int minY = (int) Math.min(0, view.widgetRect.bottom - view.imgRect.bottom);
        int maxY = (int) Math.max(0, view.widgetRect.top - view.imgRect.top);
        flingScroller.fling(0, 0, (int) velocityX, (int) velocityY, minX, maxX, minY, maxY);
    }

    void start() {
        isRunning = true;
        startTime = System.currentTimeMillis();
        lastScale = fromScale;
        lastDegrees = fromDegrees;
        lastFraction = 0;
        view.post(this);
    }

    void stop() {
        view.removeCallbacks(this);
        flingScroller.abortAnimation();
        reset();
    }

    private void reset() {
        isRunning = false;
        flinging = false;
        fromScale = toScale = 1;
        fromDegrees = toDegrees = 0;
        translateX = translateY = 0;
    }

    @Override
    public void run() {
        float fraction = Math.min(1f, (System.currentTimeMillis() - startTime) / (float) DURATION);
        float eased = interpolator.getInterpolation(fraction);
        if (fromScale != toScale) {
            float scale = fromScale + (toScale - fromScale) * eased;
            float factor = scale / lastScale;
            view.animMatrix.postScale(factor, factor, view.scaleCenter.x, view.scaleCenter.y);
            view.currentScale = scale;
            lastScale = scale;
        }
        if (fromDegrees != toDegrees) {
            float degrees = fromDegrees + (toDegrees - fromDegrees) * eased;
            view.animMatrix.postRotate(degrees - lastDegrees, view.rotateCenter.x, view.rotateCenter.y);
            lastDegrees = degrees;
        }
        float step = eased - lastFraction;
        view.animMatrix.postTranslate(translateX * step, translateY * step);
        lastFraction = eased;
        boolean flingRunning = false;
        if (flinging && flingScroller.computeScrollOffset()) {
            int x = flingScroller.getCurrX();
            int y = flingScroller.getCurrY();
            view.animMatrix.postTranslate(x - lastFlingX, y - lastFlingY);
            lastFlingX = x;
            lastFlingY = y;
            flingRunning = !flingScroller.isFinished();
        }
        view.applyTransform();
        if (fraction < 1 || flingRunning) {
            view.postOnAnimation(this);
        } else {
            reset();
        }
    }
}
