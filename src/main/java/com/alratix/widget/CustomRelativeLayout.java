/*
 * Relative layout that zeroes the left, top and right system window insets and passes only the
 * bottom one on to RelativeLayout's own handling, through both the older fitSystemWindows path and
 * onApplyWindowInsets.
 */
package com.alratix.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

public class CustomRelativeLayout extends RelativeLayout {

    public CustomRelativeLayout(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
    }


    protected boolean fitSystemWindows(Rect insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Changes the caller's Rect in place.
            insets.left = 0;
            insets.top = 0;
            insets.right = 0;
        }
        return super.fitSystemWindows(insets);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Example: insets of 0, 72, 0, 126 become 0, 0, 0, 126.
            insets = insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom());
            return super.onApplyWindowInsets(insets);
        }
        // Below KITKAT the insets come back unchanged and the base class is not called.
        return insets;
    }

    public CustomRelativeLayout(Context context) {
        super(context);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
