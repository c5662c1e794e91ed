/*
 * state is the only model: isOpened compares it with STATE_ON, setOpened and changeState store it
 * and redraw, and onDraw paints from it. A tap reaches performClick, which asks the listener for
 * the opposite state but changes nothing by itself.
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
 * On/off switch. A tap asks the listener to turn it on or off; the listener decides and sets the
 * state with setOpened. Without a listener of its own the switch just flips.
 */
public class ToggleView extends View {

    public interface ToggleListener {
        void toggleToOn(View view);

        void toggleToOff(View view);
    }

    private static final int STATE_OFF = 1;
    private static final int STATE_ON = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private int state = STATE_OFF;
    /**
     * A default listener keeps taps working when the caller sets none; passing null to
     * setOnStateChangedListener makes taps leave the state alone.
     */
    private ToggleListener listener = new ToggleStateListener(this);

    public ToggleView(Context context) {
        this(context, null);
    }

    public ToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable, so View turns a tap into performClick.
        setClickable(true);
    }

    public void setOnStateChangedListener(ToggleListener listener) {
        this.listener = listener;
    }

    public boolean isOpened() {
        return state == STATE_ON;
    }

    public void setOpened(boolean opened) {
        changeState(opened ? STATE_ON : STATE_OFF);
    }

    void changeState(int state) {
        this.state = state;
        invalidate();
    }

    @Override
    public boolean performClick() {
        // The super call first runs any OnClickListener and sends the accessibility click event.
        super.performClick();
        if (listener != null) {
            if (isOpened()) {
                listener.toggleToOff(this);
            } else {
                listener.toggleToOn(this);
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // 48 × 28 dp by default; resolveSize lets the parent's limits win.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        track.set(0, 0, getWidth(), h);
        paint.setColor(isOpened() ? Color.parseColor("#13B643") : Color.parseColor("#DDDDDD"));
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // A corner radius of h/2 makes the track a pill, and the knob sits at the right end when
        // on; e.g. h 84 px gives a knob radius of 40 centred at width − 42.
        float cx = isOpened() ? getWidth() - h / 2 : h / 2;
        canvas.drawCircle(cx, h / 2, h / 2 - 2, paint);
    }
}
