/*
 * A MagicIndicator navigator that draws circleCount dots in a row, reserving room for the larger
 * radius at every dot. onPageSelected records the current index and redraws, and onDraw paints
 * that dot at maxRadius in the selected colour and the rest at minRadius. Touches are hit-tested
 * against the same centerX positions used for drawing; the other IPagerNavigator callbacks are
 * empty.
 */
package com.alratix.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.alratix.common.util.ScreenUtils;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * 圆点指示器：当前页的圆点放大并换色，点击圆点切换页面
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {

    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Radii and spacing are fixed in dp at construction. Every dot is given 2 * maxRadius of
     * width, so the enlarged dot never overlaps its neighbours.
     */
    private final int minRadius = ScreenUtils.dp2px(3);
    private final int maxRadius = ScreenUtils.dp2px(4);
    private final int circleSpacing = ScreenUtils.dp2px(8);
    private int circleCount;
    private int currentIndex;
    private int normalCircleColor;
    private int selectedCircleColor;
    private OnTabSelectedListener circleClickListener;

    public ScaleCircleNavigator(Context context) {
        super(context);
    }

    public void setCircleCount(int count) {
        circleCount = count;
        requestLayout();
        invalidate();
    }

    public void setNormalCircleColor(int color) {
        normalCircleColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        selectedCircleColor = color;
        invalidate();
    }

    public void setCircleClickListener(OnTabSelectedListener listener) {
        circleClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 5 dots, maxRadius 4dp, spacing 8dp and no padding give 5*8 + 4*8 = 72dp wide
        // and 8dp high. With 0 dots, Math.max keeps the spacing term at 0 instead of -8dp.
        int width = circleCount * maxRadius * 2 + Math.max(0, circleCount - 1) * circleSpacing + getPaddingLeft() + getPaddingRight();
        int height = maxRadius * 2 + getPaddingTop() + getPaddingBottom();
        // resolveSize follows EXACTLY and AT_MOST specs, so an AT_MOST limit narrower than the row
        // clips the dots.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float centerX(int index) {
        // Each slot is 2 * maxRadius + circleSpacing wide; with 4dp and 8dp, centers fall at 4, 20
        // and 36dp past the left padding.
        return getPaddingLeft() + maxRadius + index * (maxRadius * 2 + circleSpacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centred on the actual height, which may differ from the measured one.
        float centerY = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            boolean selected = i == currentIndex;
            paint.setColor(selected ? selectedCircleColor : normalCircleColor);
            canvas.drawCircle(centerX(i), centerY, selected ? maxRadius : minRadius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Claiming ACTION_DOWN only when a listener exists is what makes the later ACTION_UP
            // arrive here; without a listener the view does not take the gesture.
            return circleClickListener != null;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && circleClickListener != null) {
            for (int i = 0; i < circleCount; i++) {
                // The hit zone reaches maxRadius plus half the spacing on each side of a center,
                // so neighbouring zones touch: with 4dp and 8dp, x must be within 8dp. The first
                // matching dot wins, and taps outside every zone fall through.
                if (Math.abs(event.getX() - centerX(i)) <= maxRadius + circleSpacing / 2f) {
                    circleClickListener.onTabSelected(i);
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onPageSelected(int position) {
        // No bounds check: a position outside 0 to circleCount - 1 leaves every dot unselected.
        currentIndex = position;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // Only redraws; a changed count needs setCircleCount, which also remeasures.
        invalidate();
    }
}
