package com.alratix.home.highlight;

import android.graphics.RectF;

public class HighlightBelowStyle extends zhy.com.highlight.position.OnBaseCallback {
    public HighlightBelowStyle(float shadowRadius) {
        super(shadowRadius);
    }

    @Override
    public void getPosition(float viewWidth, float viewHeight, RectF rectF, zhy.com.highlight.HighLight.MarginInfo nc) {
        // Sets topMargin to the rect's bottom edge plus the inherited offset. For example, top 100,
        // height 50 and offset 10 give 160.
        nc.topMargin = rectF.top + rectF.height() + offset;
    }
}
