package com.alratix.home.highlight;

import android.graphics.RectF;

import com.alratix.common.util.ScreenUtils;

public class HighlightFixedOffsetStyle extends zhy.com.highlight.position.OnBaseCallback {
    public HighlightFixedOffsetStyle(float shadowRadius) {
        super(shadowRadius);
    }

    @Override
    public void getPosition(float viewWidth, float viewHeight, RectF rectF, zhy.com.highlight.HighLight.MarginInfo nc) {
        // topMargin is always 40dp in pixels, regardless of the rect or view size.
        nc.topMargin = ScreenUtils.dp2px(40.0F);
    }
}
