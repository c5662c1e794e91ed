package com.alratix.home.highlight;

import android.graphics.RectF;

public class HighlightBelowStyle extends zhy.com.highlight.b.a_2 {
    public HighlightBelowStyle(float shadowRadius) {
        super(shadowRadius);
    }

    @Override
    public void b(float viewWidth, float viewHeight, RectF rectF, zhy.com.highlight.b_2.c_2 nc) {
        // Sets nc.a to the rect's bottom edge plus the inherited a. For example, top 100, height
        // 50 and a 10 give 160.
        nc.a = rectF.top + rectF.height() + a;
    }
}
