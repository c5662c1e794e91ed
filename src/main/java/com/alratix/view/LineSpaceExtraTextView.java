/*
 * Trims the measured height once, after the normal measure pass has run.
 */
package com.alratix.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that leaves out the extra line spacing below its last line, so text set with
 * lineSpacingExtra sits as close to the next view as text without it.
 */
public class LineSpaceExtraTextView extends AppCompatTextView {

    public LineSpaceExtraTextView(Context context) {
        super(context);
    }

    public LineSpaceExtraTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Rounded to whole pixels because heights are ints; e.g. an extra of 4.6 px gives 5, so a
        // measured 100 becomes 95.
        int extra = Math.round(getLineSpacingExtra());
        // An EXACTLY height was fixed by the parent and is kept; with no lines there is no spacing
        // to remove, and max(0, ...) keeps the height from going negative.
        if (extra > 0 && getLineCount() > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(getMeasuredWidth(), Math.max(0, getMeasuredHeight() - extra));
        }
    }
}
