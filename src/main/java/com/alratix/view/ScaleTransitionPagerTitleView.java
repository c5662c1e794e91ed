/*
 * Each callback first runs the parent's colour change, then sets both scale axes together so the
 * text keeps its proportions.
 */
package com.alratix.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Tab title that, besides changing colour, grows to full size when selected and shrinks back to
 * three quarters when left; sizes in between follow the swipe.
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private static final float MIN_SCALE = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        // Starts small so a tab is already at its resting size before the navigator reports any
        // state.
        setScale(MIN_SCALE);
    }

    private void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setScale(1.0f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScale(MIN_SCALE);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Linear from 0.75 up to 1; e.g. enterPercent 0.4 gives 0.75 + 0.25 × 0.4 = 0.85.
        setScale(MIN_SCALE + (1.0f - MIN_SCALE) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Linear from 1 down to 0.75; e.g. leavePercent 0.4 gives 1 − 0.25 × 0.4 = 0.9.
        setScale(1.0f + (MIN_SCALE - 1.0f) * leavePercent);
    }
}
