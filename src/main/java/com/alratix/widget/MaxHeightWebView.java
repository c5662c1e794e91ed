/*
 * Replaces the height spec with an upper limit whenever a cap is set.
 */
package com.alratix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

/**
 * WebView that grows with its page up to a height set by setMaxHeight, and scrolls beyond it.
 */
public class MaxHeightWebView extends WebView {

    private int maxHeight = -1;

    public MaxHeightWebView(Context context) {
        super(context);
    }

    public MaxHeightWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A cap of zero or less, such as the default −1, leaves the parent's spec as it is.
        if (maxHeight > 0) {
            // The cap replaces the parent's spec, even an exact one, with AT_MOST; e.g. with 600
            // px a page of 1000 measures 600 and one of 300 stays at 300.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
