package com.alratix.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alratix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签组：标签按行排列，可限制最多显示的行数；单选，点击标签选中它并回调
 */
public class MagicLabelView extends ViewGroup {

    private final List<Object> labels = new ArrayList<>();
    private int maxLines = Integer.MAX_VALUE;
    private int selected = -1;
    private OnLabelClickListener onLabelClickListener;
    private final int spacing;

    public MagicLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    public interface LabelFormatter<T> {
        CharSequence formatLabel(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        onLabelClickListener = listener;
    }

    public <T> void setLabels(List<T> list, LabelFormatter<T> formatter) {
        removeAllViews();
        labels.clear();
        selected = -1;
        for (int i = 0; i < list.size(); i++) {
            T data = list.get(i);
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setPadding(spacing * 2, spacing / 2, spacing * 2, spacing / 2);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setText(formatter.formatLabel(label, i, data));
            label.setOnClickListener(new LabelClickListener(this, i));
            labels.add(data);
            addView(label);
        }
        setSelects(0);
    }

    /**
     * 选中给定位置（单选，取第一个）
     */
    public void setSelects(int... positions) {
        selected = positions.length > 0 ? positions[0] : -1;
        for (int i = 0; i < getChildCount(); i++) {
            TextView label = (TextView) getChildAt(i);
            boolean isSelected = i == selected;
            label.setSelected(isSelected);
            label.setTextColor(ContextCompat.getColor(getContext(), isSelected ? R.color.white : R.color.black_66));
            label.setBackgroundColor(ContextCompat.getColor(getContext(), isSelected ? R.color.clr_FF4936 : R.color.clr_EAECF0));
        }
    }

    void onLabelClicked(int position) {
        setSelects(position);
        if (onLabelClickListener != null) {
            onLabelClickListener.onLabelClick((TextView) getChildAt(position), labels.get(position), position);
        }
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lines = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (lines == 0 || lineWidth + child.getMeasuredWidth() > maxWidth) {
                height += lineHeight + (lines > 0 ? spacing : 0);
                lines++;
                lineWidth = 0;
                lineHeight = 0;
            }
            if (lines > maxLines) {
                break;
            }
            lineWidth += child.getMeasuredWidth() + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        if (lines <= maxLines) {
            height += lineHeight;
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        int lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (left > getPaddingLeft() && left + child.getMeasuredWidth() > maxRight) {
                lines++;
                left = getPaddingLeft();
                top += lineHeight + spacing;
                lineHeight = 0;
            }
            if (lines > maxLines) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth() + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
