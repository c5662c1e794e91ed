// Stand-in for Android-PickerView (not served): picks a date (year/month/day/hour/minute/second as asked) within a range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar start, Calendar end,
                          Calendar date, int layoutRes, CustomListener customListener, ViewGroup decorView) {
        super(context, layoutRes, customListener, decorView, false);
        this.listener = listener;
        this.start = start;
        this.end = end;
        Calendar shown = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        for (int i = 0; i < FIELDS.length; i++) {
            if (type == null ? i < 3 : type[i]) {
                pickers[i] = new NumberPicker(context);
                pickers[i].setWrapSelectorWheel(false);
                pickers[i].setOnValueChangedListener((picker, oldVal, newVal) -> updateRanges());
                wheels.addView(pickers[i]);
            }
        }
        setPicked(clamp(shown));
    }

    private Calendar clamp(Calendar c) {
        if (start != null && c.before(start)) {
            return (Calendar) start.clone();
        }
        if (end != null && c.after(end)) {
            return (Calendar) end.clone();
        }
        return c;
    }

    private void setPicked(Calendar c) {
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] != null) {
                int max = c.getActualMaximum(FIELDS[i]);
                int min = c.getActualMinimum(FIELDS[i]);
                if (FIELDS[i] == Calendar.YEAR) {
                    min = start != null ? start.get(Calendar.YEAR) : c.get(Calendar.YEAR) - 100;
                    max = end != null ? end.get(Calendar.YEAR) : c.get(Calendar.YEAR) + 100;
                }
                int offset = FIELDS[i] == Calendar.MONTH ? 1 : 0;
                pickers[i].setMinValue(min + offset);
                pickers[i].setMaxValue(max + offset);
                pickers[i].setValue(c.get(FIELDS[i]) + offset);
            }
        }
    }

    private Calendar picked() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] != null) {
                int offset = FIELDS[i] == Calendar.MONTH ? 1 : 0;
                if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                    c.set(Calendar.DAY_OF_MONTH, 1);
                    c.set(Calendar.DAY_OF_MONTH, Math.min(pickers[i].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
                } else {
                    c.set(FIELDS[i], pickers[i].getValue() - offset);
                }
            }
        }
        return c;
    }

    /** Keeps the day within the month and the whole date within the range. */
    private void updateRanges() {
        setPicked(clamp(picked()));
    }

    @Override
    public void returnData() {
        if (listener != null) {
            listener.onTimeSelect(clamp(picked()).getTime(), wheels);
        }
    }
}
