/*
 * Sets JPKFragment's price sort fields from the sort popup and closes the popup. The all option
 * sets type and order to -1, high sets type 0 and order 1, and low sets type 1 and order 1.
 */
package com.alratix.home.fragment;

import android.widget.RadioGroup;

import com.alratix.R;

/**
 * 排序方式弹窗的选中监听
 */
class SortCheckListener implements RadioGroup.OnCheckedChangeListener {
    final JPKFragment fragment;

    SortCheckListener(JPKFragment jpkFragment) {
        fragment = jpkFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_sort_all:
                fragment.priceSortType = -1;
                fragment.priceSortOrder = -1;
                // Each case checks its own radio and unchecks the other two, so exactly one of the
                // three ends checked.
                fragment.sortAllRadio.setChecked(true);
                fragment.sortHighRadio.setChecked(false);
                fragment.sortLowRadio.setChecked(false);
                break;
            case R.id.rb_sort_high:
                fragment.priceSortType = 0;
                fragment.priceSortOrder = 1;
                fragment.sortHighRadio.setChecked(true);
                fragment.sortAllRadio.setChecked(false);
                fragment.sortLowRadio.setChecked(false);
                break;
            case R.id.rb_sort_low:
                fragment.priceSortType = 1;
                fragment.priceSortOrder = 1;
                fragment.sortLowRadio.setChecked(true);
                fragment.sortAllRadio.setChecked(false);
                fragment.sortHighRadio.setChecked(false);
                break;
            default:
        }
        // The popup is dismissed for every id, including unknown ones, which leave the sort fields
        // unchanged. No reload happens here.
        fragment.sortPopup.dismiss();
    }
}
