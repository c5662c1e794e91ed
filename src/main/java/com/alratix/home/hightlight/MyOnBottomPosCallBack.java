/*
 * A HighLight position callback that places the tip directly below the highlighted view's
 * rectangle.
 */
package com.alratix.home.hightlight;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.position.OnBaseCallback;

public class MyOnBottomPosCallBack extends OnBaseCallback {

    public MyOnBottomPosCallBack() {}

    public MyOnBottomPosCallBack(float offset) {
        super(offset);
    }

    /**
     * The top margin is the rectangle's bottom edge plus offset. For example, with top 100, height
     * 50 and offset 10, it is 160. Other margins are left unchanged.
     */
    @Override
    public void getPosition(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo info) {

        //info.leftMargin 是指距离父布局左边的距离;info.topMargin指距离父布局顶部的距离;
        // info.rightMargin指距离父布局右边 的距离;info.bottomMargin指距离父布局底部的距离
        //实际上解释为layout_marginLeft等
        info.topMargin = rectF.top + rectF.height() + offset;
    }

}
