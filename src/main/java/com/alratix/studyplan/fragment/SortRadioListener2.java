/*
 * Translates the sort popup's choice into the fragment's sortAsc and orderType, keeps exactly one
 * of the three passed buttons checked, and closes the popup; the listener itself requests no
 * reload.
 */
package com.alratix.studyplan.fragment;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alratix.R;

class SortRadioListener2 implements RadioGroup.OnCheckedChangeListener {
    final GxFragment fragment;
    final RadioButton allButton;
    final RadioButton highButton;
    final RadioButton lowButton;

    SortRadioListener2(GxFragment gxFragment, RadioButton allRadio, RadioButton highRadio, RadioButton lowRadio) {
        this.fragment = gxFragment;
        this.allButton = allRadio;
        this.highButton = highRadio;
        this.lowButton = lowRadio;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int radioId) {
        switch (radioId) {
            // Default order: both fields become -1.
            case R.id.rb_sort_all:
                fragment.sortAsc = -1;
                fragment.orderType = -1;
                allButton.setChecked(true);
                highButton.setChecked(false);
                lowButton.setChecked(false);
                break;
            case R.id.rb_sort_high:
                // High and low share orderType 1; sortAsc alone separates them, 0 here and 1 for
                // low.
                fragment.sortAsc = 0;
                fragment.orderType = 1;
                highButton.setChecked(true);
                allButton.setChecked(false);
                lowButton.setChecked(false);
                break;
            case R.id.rb_sort_low:
                fragment.sortAsc = 1;
                fragment.orderType = 1;
                lowButton.setChecked(true);
                allButton.setChecked(false);
                highButton.setChecked(false);
                break;
            default:
                break;
        }
        // The popup closes for every id, including unknown ones that leave both fields and the
        // buttons unchanged.
        fragment.sortWindow.dismiss();
    }
}
