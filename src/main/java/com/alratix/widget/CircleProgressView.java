/*
 * setPercent stores a clamped value and asks for a redraw; onDraw turns that value into a sweep
 * angle over a full grey track.
 */
package com.alratix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring showing a percentage: a grey track and a coloured arc from the top, clockwise.
 */
public class CircleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float strokeWidth;
    private float percent;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 3 dp stroke in pixels; the round cap gives the arc soft ends.
        strokeWidth = 3 * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
    }

    /** 0 to 100; values outside are held at the ends. */
    public void setPercent(float percent) {
        this.percent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws in the top-left square whose side is the smaller of width and height.
        float size = Math.min(getWidth(), getHeight());
        // Half the stroke is inset so the line's outer half stays inside the view instead of being
        // clipped.
        float inset = strokeWidth / 2;
        oval.set(inset, inset, size - inset, size - inset);
        paint.setColor(Color.parseColor("#EAECF0"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#FF4936"));
        // −90° starts at 12 o'clock; e.g. 25 percent sweeps 90° and ends at 3 o'clock.
        canvas.drawArc(oval, -90, 360 * percent / 100f, false, paint);
    }
}
