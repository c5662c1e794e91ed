// Stand-in for RWidgetHelper (not served): draws a view's background from a colour, a border and a corner radius.
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.alratix.R;

/**
 * Values come from the layout (app:background_normal, border_color_normal, border_width_normal,
 * corner_radius) or the setters; the background is drawn only once one of them is set.
 */
public class RBaseHelper<T extends View> {

    protected final T mView;
    private int mBackgroundColorNormal = Color.TRANSPARENT;
    private int mBorderColorNormal = Color.TRANSPARENT;
    private int mBorderWidthNormal;
    private float mCornerRadius;
    private boolean mUsed;

    public RBaseHelper(Context context, T view, AttributeSet attrs) {
        mView = view;
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RWidget);
        mUsed = a.hasValue(R.styleable.RWidget_background_normal) || a.hasValue(R.styleable.RWidget_border_color_normal)
                || a.hasValue(R.styleable.RWidget_border_width_normal) || a.hasValue(R.styleable.RWidget_corner_radius);
        mBackgroundColorNormal = a.getColor(R.styleable.RWidget_background_normal, Color.TRANSPARENT);
        mBorderColorNormal = a.getColor(R.styleable.RWidget_border_color_normal, Color.TRANSPARENT);
        mBorderWidthNormal = a.getDimensionPixelSize(R.styleable.RWidget_border_width_normal, 0);
        mCornerRadius = a.getDimension(R.styleable.RWidget_corner_radius, 0f);
        a.recycle();
        if (mUsed) {
            apply();
        }
    }

    public RBaseHelper<T> setBackgroundColorNormal(int color) {
        mBackgroundColorNormal = color;
        mUsed = true;
        apply();
        return this;
    }

    public RBaseHelper<T> setBorderColorNormal(int color) {
        mBorderColorNormal = color;
        mUsed = true;
        apply();
        return this;
    }

    public RBaseHelper<T> setBorderWidthNormal(int width) {
        mBorderWidthNormal = width;
        mUsed = true;
        apply();
        return this;
    }

    private void apply() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(mBackgroundColorNormal);
        drawable.setCornerRadius(mCornerRadius);
        if (mBorderWidthNormal > 0) {
            drawable.setStroke(mBorderWidthNormal, mBorderColorNormal);
        }
        mView.setBackground(drawable);
    }

    /** Clips the view (an image, say) to the rounded corners. */
    void clipToCorners() {
        if (mCornerRadius <= 0f) {
            return;
        }
        mView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mCornerRadius);
            }
        });
        mView.setClipToOutline(true);
    }
}
