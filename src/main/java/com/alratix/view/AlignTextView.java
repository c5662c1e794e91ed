/*
 * Draws text itself so that lines are justified: every line except the last is spread until its
 * characters fill the width between the paddings, and the last line is drawn left-aligned. Only a
 * plain String takes this path; other CharSequence text falls back to normal TextView drawing. The
 * justify flag only affects the single-line case, where that one line is then justified as well.
 */
package com.alratix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * 文字对齐TextView
 */

public class AlignTextView extends androidx.appcompat.widget.AppCompatTextView {
    private boolean justify;

    public AlignTextView(Context context) {
        this(context, null);
    }

    public AlignTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Spreads the leftover width evenly over the gaps between characters. Example: a measured
     * width of 320px with 10px padding on each side leaves 300px; a line measuring 270px with 4
     * characters gets 3 gaps of 10px each.
     */
    private void drawJustifiedText(Canvas canvas, String lineString, float y, float lineWidth) {

        if (lineString.length() < 1)
            return;

        float emptySize = 0.0f;
        float x = getPaddingLeft();
        boolean lastChar = lineString.charAt(lineString.length() - 1) == '\n';
        int spaceCount = lineString.length() - 1;  // 字符间隔数量

        if (!lastChar && spaceCount != 0) {
            emptySize = (float) (getMeasuredWidth() - lineWidth - getPaddingLeft() - getPaddingRight()) / spaceCount;

            for (int i = 0; i < lineString.length(); i++) {
                String cString = String.valueOf(lineString.charAt(i));
                // Each character is measured and drawn on its own, so x advances by that
                // character's width plus the gap, and kerning between neighbours is not applied.
                float cWidth = StaticLayout.getDesiredWidth(cString, getPaint());
                canvas.drawText(cString, x, y, getPaint());
                x += cWidth + emptySize;
            }
            return;
        }

        // 以换行结尾或只有一个字符时整行直接绘制
        canvas.drawText(lineString, x, y, getPaint());

    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout;

        CharSequence sequence = getText();
        // The lines are drawn as substrings with a single paint, so only a plain String is handled
        // here. The superclass is not called on this path, so the text is not drawn twice.
        if (!(sequence instanceof String)) {
            super.onDraw(canvas);
            return;
        }
        String fullText = (String) sequence;
        layout = getLayout();


        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineBottom = layout.getLineBaseline(i) + getPaddingTop();    //一行文字基线的y坐标
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            float lineWidth;
            String lineString;
            if (justify && layout.getLineCount() == 1) {
                lineString = fullText.substring(lineStart, lineEnd);
                lineWidth = StaticLayout.getDesiredWidth(fullText, lineStart, lineEnd, getPaint());
                drawJustifiedText(canvas, lineString, lineBottom, lineWidth);
            } else {
                if (i == (layout.getLineCount() - 1)) {
                    // The last line runs from its start to the end of the text, not just to
                    // getLineEnd, and the loop stops after drawing it.
                    lineString = fullText.substring(lineStart);
                    canvas.drawText(lineString, getPaddingLeft(), lineBottom, getPaint());
                    break;
                } else {
                    lineString = fullText.substring(lineStart, lineEnd);
                    lineWidth = StaticLayout.getDesiredWidth(fullText, lineStart, lineEnd, getPaint());
                }
                drawJustifiedText(canvas, lineString, lineBottom, lineWidth);
            }
        }

    }
}
