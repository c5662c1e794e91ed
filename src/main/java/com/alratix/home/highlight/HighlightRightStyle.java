package com.alratix.home.highlight;

import android.graphics.RectF;

import com.alratix.common.util.ScreenUtils;

public class HighlightRightStyle extends zhy.com.highlight.position.OnBaseCallback {
    public HighlightRightStyle(float shadowRadius) {
        super(shadowRadius);
    }

    @Override
    public void getPosition(float viewWidth, float viewHeight, RectF rectF, zhy.com.highlight.HighLight.MarginInfo nc) {
        // leftMargin is the rect's right edge plus offset; topMargin stays a fixed 40dp.
        nc.leftMargin = rectF.right + offset;
        nc.topMargin = ScreenUtils.dp2px(40.0F);
    }
}
