package com.alratix.common.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式标签布局：子视图按行从左到右排列，放不下时换行；内容由 TagAdapter 填充
 */
public class ScFlowLayout extends ViewGroup {

    private final List<FlowLine> lines = new ArrayList<>();
    private TagAdapter adapter;
    /** 最大可选数量，-1 不限 */
    private int selectedMax = -1;
    /** 最多显示的行数，-1 不限；超出的行不显示 */
    private int maxShowRow = -1;

    public ScFlowLayout(Context context) {
        this(context, null);
    }

    public ScFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
    }

    public int getSelectedMax() {
        return selectedMax;
    }

    /** 排出的总行数（含超出 maxShowRow 未显示的行） */
    public int getTotalRow() {
        return lines.size();
    }

    public void setMaxShowRow(int maxShowRow) {
        this.maxShowRow = maxShowRow;
    }

    private boolean isShown(int row) {
        return maxShowRow < 0 || row < maxShowRow;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        lines.clear();
        FlowLine line = new FlowLine();
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (line.width + childWidth > maxLineWidth && !line.views.isEmpty()) {
                lines.add(line);
                line = new FlowLine();
            }
            line.views.add(child);
            line.width += childWidth;
            line.height = Math.max(line.height, childHeight);
            widest = Math.max(widest, line.width);
        }
        if (!line.views.isEmpty()) {
            lines.add(line);
        }
        int height = getPaddingTop() + getPaddingBottom();
        for (int row = 0; row < lines.size() && isShown(row); row++) {
            height += lines.get(row).height;
        }
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int row = 0; row < lines.size(); row++) {
            FlowLine line = lines.get(row);
            int left = getPaddingLeft();
            for (View child : line.views) {
                if (!isShown(row)) {
                    child.layout(0, 0, 0, 0);
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            top += line.height;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
