/*
 * A HighLight position callback that places the tip to the right of the highlighted view, at a
 * fixed height from the top.
 */
package com.alratix.home.hightlight;

import android.graphics.RectF;

import com.alratix.common.util.ScreenUtils;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.position.OnBaseCallback;

public class MyOnRightPosCallBack extends OnBaseCallback {

    public MyOnRightPosCallBack() {
    }

    public MyOnRightPosCallBack(float offset) {
        super(offset);
    }

    @Override
    public void getPosition(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo info) {

        // For example, with a right edge at 300 and offset 20, the left margin is 320. The top
        // margin is a constant 40 dp in pixels, whatever the rectangle's height.
        info.leftMargin = rectF.right + offset;
        info.topMargin = ScreenUtils.dp2px(40);
    }
}
