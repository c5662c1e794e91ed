package com.alratix.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 做成单行自适应
 */
@SuppressLint("AppCompatCustomView")
public class AutoTextView extends TextView {
    public AutoTextView(Context context) {
        super(context);

    }

    public AutoTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each draw that finds more than one line shrinks the text by 1px. setTextSize triggers a new
     * layout and draw, so the size keeps stepping down until the text fits on one line or cannot shrink further.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int lineCount = getLineCount();
        float textSize = getTextSize();
        if (lineCount > 1 && textSize - 1 > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize - 1);
        }
    }
}
