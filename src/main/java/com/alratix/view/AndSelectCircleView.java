/*
 * A horizontal RadioGroup whose circle size, spacing, colours and enabled flag come from styled
 * attributes. When an attribute is absent it falls back to 8dp circles with 8dp spacing, grey for
 * unchecked and red for checked. The only selection method, setSelectPosition, checks the child at
 * an index, so every child it reaches must be a RadioButton.
 */
package com.alratix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alratix.R;
import com.alratix.common.util.ScreenUtils;

public class AndSelectCircleView extends RadioGroup {

    // 圆圈之间的间距
    private int circleSpacing = 0;
    // 圆圈的宽度
    private int circleWidth = 0;
    // 圆圈的高度
    private int circleHeight = 0;
    // 未选中颜色
    private int normalColor = 0xFF888888;
    // 选中颜色
    private int checkedColor = 0xFFFF0000;

    // 各种状态的背景Drawable  预留
    private Drawable normalDrawable = null;
    private Drawable checkedDrawable = null;
    private boolean enabled = true;

    public AndSelectCircleView(Context context) {
        // This code-only constructor sets the 8dp defaults but, unlike the XML constructor, does
        // not center the children.
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);
        resetDefaultSizes();
    }

    public AndSelectCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Attributes are read by index within the AndSelectCircleView styleable: 0 is width, 1
        // height, 2 spacing, 3 enabled, 4 unchecked colour and 5 checked colour, so this order
        // must match the styleable declaration.
        TypedArray style = context.obtainStyledAttributes(attrs, R.styleable.AndSelectCircleView);
        circleSpacing = style.getDimensionPixelSize(2,
                ScreenUtils.dp2px(8));
        circleWidth = style.getDimensionPixelSize(0,
                ScreenUtils.dp2px(8));
        circleHeight = style.getDimensionPixelSize(1,
                ScreenUtils.dp2px(8));

        enabled = style.getBoolean(3, true);
        normalColor = style.getColor(4, 0xFF888888);
        checkedColor = style.getColor(5, 0xFFFF0000);
        // The TypedArray is recycled only after the last attribute has been read.
        style.recycle();

    }

    private void resetDefaultSizes() {
        circleWidth = ScreenUtils.dp2px(8);
        circleSpacing = ScreenUtils.dp2px(8);
        circleHeight = ScreenUtils.dp2px(8);
    }

    public void setSelectPosition(int selectPosition) {
        int count = getChildCount();
        // An index at or past the child count is ignored.
        if (selectPosition < count) {
            // Checking a button inside a RadioGroup clears the one checked before, so at most one
            // circle shows as selected.
            RadioButton btn = (RadioButton) getChildAt(selectPosition);
            btn.setChecked(true);
        }
    }
}
