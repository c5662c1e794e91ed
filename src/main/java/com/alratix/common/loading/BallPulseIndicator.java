/*
 * Draws three filled circles in a row and pulses their size one after another. createAnimators
 * builds one looping animator per circle, and its ScaleUpdateListener writes each frame's value
 * into scales. drawIndicator reads scales on every redraw to shrink each circle about its own
 * centre.
 */
package com.alratix.common.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

public class BallPulseIndicator extends IndicatorDrawable {

    /**
     * Scale factor per circle, index 0 to 2, written by ScaleUpdateListener; starting at 1 means
     * circles are drawn full size before any animation runs.
     */
    float[] scales = new float[] {1, 1, 1};
    
    @Override
    public void drawIndicator(Canvas canvas, Paint paint) {
        float circleSpacing = 4;
        // Three diameters plus two gaps fill the shorter side: for 100x60 bounds, radius = (60 -
        // 8) / 6 ≈ 8.67.
        float radius = (Math.min(getWidth(), getHeight()) - circleSpacing * 2) / 6;
        // Centre of the leftmost circle, one diameter plus one gap left of the middle; with 100x60
        // the centres land at about 28.67, 50 and 71.33.
        float x = getWidth() / 2 - (radius * 2 + circleSpacing);
        float y = getHeight() / 2;
        for (int i = 0; i < 3; i++) {
            canvas.save();
            float translateX = x + radius * 2 * i + circleSpacing * i;
            // Translating before scaling makes each circle shrink about its own centre rather than
            // about the canvas origin.
            canvas.translate(translateX, y);
            canvas.scale(scales[i], scales[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        int[] delays = new int[] {120, 240, 360};
        for (int i = 0; i < 3; i++) {
            final int index = i;
            // Each cycle shrinks from 1 to 0.3 and back in 750 ms; a repeat count of -1 is
            // ValueAnimator.INFINITE, and the staggered delays make the pulse travel left to
            // right.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.3f, 1);
            scaleAnim.setDuration(750);
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(delays[i]);
            // The listener is only stored here; IndicatorDrawable attaches it when start() runs.
            setAnimatorListener(scaleAnim,new ScaleUpdateListener(this,index));
            animators.add(scaleAnim);
        }
        return animators;
    }
}
