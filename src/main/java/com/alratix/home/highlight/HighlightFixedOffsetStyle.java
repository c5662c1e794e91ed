package com.alratix.home.highlight;

import android.graphics.RectF;

import com.alratix.common.util.ScreenUtils;

public class HighlightFixedOffsetStyle extends zhy.com.highlight.b.a_2 {
    public HighlightFixedOffsetStyle(float shadowRadius) {
        super(shadowRadius);
    }

    @Override
    public void b(float viewWidth, float viewHeight, RectF rectF, zhy.com.highlight.b_2.c_2 nc) {
        // nc.a is always 40dp in pixels, regardless of the rect or view size.
        nc.a = ScreenUtils.dp2px(40.0F);
    }
}
