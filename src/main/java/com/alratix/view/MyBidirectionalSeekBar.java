/*
 * Keeps a range with leftNumber never above rightNumber, both inside minNumber..maxNumber, drawn
 * as a grey track with a red span and two red thumbs. xOf turns a number into a pixel and numberAt
 * turns a touch x back into a number, so drawing and dragging share one mapping. ACTION_DOWN picks
 * a thumb, moveThumb moves it on each event, and the listener hears only changes made by dragging;
 * setNumber and setProgress change values without notifying.
 */
package com.alratix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Seek bar with two thumbs picking a whole-number range between the bounds set by setNumber.
 * Dragging a thumb reports the new range to the listener.
 */
public class MyBidirectionalSeekBar extends View {

    /** Told the range while a thumb is dragged. */
    public interface OnSeekBarChangeListener {
        /**
         * Called after a drag changes a value, at most once per change.
         */
        void onProgressChanged(int leftNumber, int rightNumber);
    }

    /** The same listener under the name the range listeners of the course filters implement. */
    public interface OnRangeChangeListener {
        void onRangeChanged(int leftNumber, int rightNumber);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 10 dp in pixels; it sets the view's height and the inset at each end, so thumbs at the
     * bounds are not clipped.
     */
    private final float thumbRadius;
    private int minNumber = 0;
    private int maxNumber = 100;
    private int leftNumber = 0;
    private int rightNumber = 100;
    /** 0 none, 1 left thumb, 2 right thumb. */
    private int dragging;
    private OnSeekBarChangeListener listener;

    public MyBidirectionalSeekBar(Context context) {
        this(context, null);
    }

    public MyBidirectionalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 10 * getResources().getDisplayMetrics().density;
    }

    /** Sets the bounds and puts the thumbs at them. */
    public void setNumber(int min, int max) {
        minNumber = min;
        // A max below min is raised to min, leaving an empty span where both thumbs sit together.
        maxNumber = Math.max(min, max);
        leftNumber = minNumber;
        rightNumber = maxNumber;
        invalidate();
    }

    /** Places the thumbs; values outside the bounds go to the nearest end, and a zero right value to the upper end. */
    public void setProgress(int left, int right) {
        leftNumber = clamp(left, minNumber, maxNumber);
        // Right is clamped from left upward, so the thumbs never cross; e.g. with bounds 0..10,
        // setProgress(3, 0) gives 3..10 and setProgress(8, 5) gives 8..8.
        rightNumber = right == 0 ? maxNumber : clamp(right, leftNumber, maxNumber);
        invalidate();
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setOnSeekBarChangeListener(OnRangeChangeListener listener) {
        // Wraps the range listener in a method reference so one field serves both kinds; setting
        // either replaces the other.
        this.listener = listener == null ? null : listener::onRangeChanged;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private float xOf(int number) {
        // The usable width leaves a thumb radius at each end; e.g. 300 px usable with bounds 0..10
        // puts 5 at paddingLeft + radius + 150. An empty span maps every number to the left end.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
        float span = maxNumber - minNumber;
        return getPaddingLeft() + thumbRadius + (span <= 0 ? 0 : (number - minNumber) / span * width);
    }

    private int numberAt(float x) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
        // Before layout the width is zero or less, so the lower bound is returned instead of
        // dividing by it.
        if (width <= 0) {
            return minNumber;
        }
        float fraction = (x - getPaddingLeft() - thumbRadius) / width;
        // Rounds to the nearest whole number, e.g. a fraction of 0.46 on a span of 10 gives 5,
        // then clamps touches beyond either end.
        return clamp(minNumber + Math.round(fraction * (maxNumber - minNumber)), minNumber, maxNumber);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for the thumb diameter plus padding; resolveSize lets the parent's limit win.
        int height = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float left = xOf(leftNumber);
        float right = xOf(rightNumber);
        paint.setStrokeWidth(thumbRadius / 2);
        paint.setColor(Color.parseColor("#EAECF0"));
        // The grey track runs from min to max and is drawn first, so the red span and thumbs lie
        // on top.
        canvas.drawLine(xOf(minNumber), cy, xOf(maxNumber), cy, paint);
        paint.setColor(Color.parseColor("#FF4936"));
        canvas.drawLine(left, cy, right, cy, paint);
        canvas.drawCircle(left, cy, thumbRadius, paint);
        canvas.drawCircle(right, cy, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb moves; when both sit together, the side the finger is on picks.
                float toLeft = Math.abs(x - xOf(leftNumber));
                float toRight = Math.abs(x - xOf(rightNumber));
                // E.g. both thumbs at x 100: a finger at 90 takes the left thumb, one at 110 the
                // right.
                dragging = toLeft < toRight || (toLeft == toRight && x < xOf(leftNumber)) ? 1 : 2;
                // Keeps a scrolling parent from taking over the gesture once a thumb is grabbed.
                getParent().requestDisallowInterceptTouchEvent(true);
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The lifting position still counts; dragging then resets, so events arriving
                // without a new down move nothing.
                moveThumb(x);
                dragging = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        int number = numberAt(x);
        int oldLeft = leftNumber;
        int oldRight = rightNumber;
        if (dragging == 1) {
            // Each thumb stops at the other rather than passing it.
            leftNumber = Math.min(number, rightNumber);
        } else if (dragging == 2) {
            rightNumber = Math.max(number, leftNumber);
        }
        // Only a real change redraws and notifies, so moves within one number do not call the
        // listener again.
        if (oldLeft != leftNumber || oldRight != rightNumber) {
            invalidate();
            if (listener != null) {
                listener.onProgressChanged(leftNumber, rightNumber);
            }
        }
    }
}
