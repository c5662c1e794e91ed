package com.alratix.home.highlight;

import android.graphics.RectF;

import com.alratix.common.util.ScreenUtils;

public class HighlightRightStyle extends zhy.com.highlight.b.a_2 {
    public HighlightRightStyle(float shadowRadius) {
        super(shadowRadius);
    }

    @Override
    public void b(float viewWidth, float viewHeight, RectF rectF, zhy.com.highlight.b_2.c_2 nc) {
        // nc.b is the rect's right edge plus a; nc.a stays a fixed 40dp.
        nc.b = rectF.right + a;
        nc.a = ScreenUtils.dp2px(40.0F);
    }
}
