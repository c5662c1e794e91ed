/*
 * Stores the chosen sort as a pair of fields and closes the sort popup; no request is sent from
 * here.
 */
package com.alratix.studyplan.fragment;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alratix.R;

class SortRadioListener implements RadioGroup.OnCheckedChangeListener {
    private final ZyFragment fragment;
    private final RadioButton rbSortAll;
    private final RadioButton rbSortHigh;
    private final RadioButton rbSortLow;

    SortRadioListener(ZyFragment fragment, RadioButton rbSortAll, RadioButton rbSortHigh, RadioButton rbSortLow) {
        this.fragment = fragment;
        this.rbSortAll = rbSortAll;
        this.rbSortHigh = rbSortHigh;
        this.rbSortLow = rbSortLow;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // "All" sets both sortOrder and sortType to -1, "high" sets order 0 with type 1, and "low"
        // sets order 1 with type 1. Each case also checks its own button and unchecks the other
        // two explicitly.
        switch (checkedId) {
            case R.id.rb_sort_all:
                fragment.sortOrder = -1;
                fragment.sortType = -1;
                rbSortAll.setChecked(true);
                rbSortHigh.setChecked(false);
                rbSortLow.setChecked(false);
                break;
            case R.id.rb_sort_high:
                fragment.sortOrder = 0;
                fragment.sortType = 1;
                rbSortHigh.setChecked(true);
                rbSortAll.setChecked(false);
                rbSortLow.setChecked(false);
                break;
            case R.id.rb_sort_low:
                fragment.sortOrder = 1;
                fragment.sortType = 1;
                rbSortLow.setChecked(true);
                rbSortAll.setChecked(false);
                rbSortHigh.setChecked(false);
                break;
            default: break;
        }
        fragment.sortPopup.dismiss();
    }
}
