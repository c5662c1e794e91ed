/*
 * Base Drawable for animated loading indicators. Subclasses supply drawIndicator for the picture
 * and createAnimators for the motion, while this class owns the shared paint, the bounds and the
 * animator lifecycle. start() builds the animators once, attaches listeners registered through
 * setAnimatorListener, starts them and invalidates. stop() strips the listeners and ends the
 * animators. Bounds changes are copied into bounds, so getWidth and getHeight follow them.
 */
package com.alratix.common.loading;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Common {@link Drawable#draw(Canvas)} and {@link Animatable}
 * operation for all indicators.
 **/
public abstract class IndicatorDrawable extends Drawable implements Animatable {

    /**
     * Zero-size placeholder, so getWidth and getHeight return 0 before the first bounds change
     * instead of failing.
     */
    private static final Rect EMPTY_RECT = new Rect();

    private ArrayList<ValueAnimator> animators;
    /**
     * Update listeners keyed by animator; stop() removes every listener from started animators, so
     * each later start() reattaches them from this map.
     */
    private HashMap<ValueAnimator,AnimatorUpdateListener> listeners = new HashMap<>();
    /**
     * A flag rather than a null check, so createAnimators runs at most once even if it returns
     * null.
     */
    private boolean animatorsCreated;
    private int alpha = 255;
    private Paint paint;
    protected Rect bounds = EMPTY_RECT;

    public IndicatorDrawable() {
        super();
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    private void ensureAnimators() {
        if (!animatorsCreated) {
            animators = createAnimators();
            animatorsCreated = true;
        }
    }

    /**
     * Only the first animator is consulted: the loop returns on its first element, and an empty
     * list yields false.
     */
    private boolean isFirstAnimatorStarted() {
        for (ValueAnimator animator : animators) {
            return animator.isStarted();
        }
        return false;
    }

    private void startAnimators() {
        for (int i = 0; i < animators.size(); i++) {
            ValueAnimator animator = animators.get(i);
            AnimatorUpdateListener listener = listeners.get(animator);
            if (null != listener){
                animator.addUpdateListener(listener);
            }
            animator.start();
        }
    }

    private void cancelAnimators() {
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                if (animator != null && animator.isStarted()) {
                    // Listeners are removed before end(), so the jump to the final value that
                    // end() performs is not reported to them.
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
            }
        }
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public int getWidth() {
        return bounds.width();
    }

    public int getHeight() {
        return bounds.height();
    }

    @Override
    public void draw(Canvas canvas) {
        drawIndicator(canvas, paint);
    }

    public void invalidate() {
        invalidateSelf();
    }

    public abstract void drawIndicator(Canvas canvas, Paint paint);

    public abstract ArrayList<ValueAnimator> createAnimators();

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // Do nothing
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public void start() {
        ensureAnimators();
        //This should not be null
        if (animators == null){
            return;
        }

        // If the animators has been started, return
        if (isFirstAnimatorStarted()) {
            return;
        }

        startAnimators();
        // Requests a redraw so the first frame appears without waiting for an animation update.
        invalidateSelf();
    }

    @Override
    public void stop() {
        cancelAnimators();
    }

    @Override
    public boolean isRunning() {
        // Reports only the first animator's running state; an empty list gives false.
        for (ValueAnimator animator : animators) {
            return animator.isRunning();
        }
        return false;
    }

    /**
     * Only has an effect if called before start() attaches listeners; BallPulseIndicator calls it
     * from createAnimators, which start() runs through ensureAnimators.
     */
    public void setAnimatorListener(ValueAnimator animator, AnimatorUpdateListener listener) {
        listeners.put(animator,listener);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        applyBounds(bounds);
    }

    public void applyBounds(Rect bounds) {
        updateBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public void updateBounds(int left, int top, int right, int bottom) {
        // A new Rect is created each time, so the shared EMPTY_RECT is replaced and never changed.
        bounds = new Rect(left, top, right, bottom);
    }
}
