/*
 * A HighLight position callback that sets only a fixed top margin and ignores the highlighted
 * rectangle.
 */
package com.alratix.home.hightlight;

import android.graphics.RectF;

import com.alratix.common.util.ScreenUtils;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.position.OnBaseCallback;

public class MyOnLeftPosCallBack extends OnBaseCallback {
    public MyOnLeftPosCallBack() {
    }

    public MyOnLeftPosCallBack(float offset) {
        super(offset);
    }

    @Override
    public void getPosition(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo info) {

        // The 40 dp value is converted to pixels, so the spacing stays the same on any screen
        // density. The offset and leftMargin are not used.
        info.topMargin = ScreenUtils.dp2px(40);
    }
}
