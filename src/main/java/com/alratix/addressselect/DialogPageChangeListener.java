/*
 * On each page change, scrolls the matching list of the held AddressPickerDialog to that level's
 * selected index, or to the top when it is -1. Page 0 is provinces, 1 is cities and 2 is
 * districts; other positions do nothing.
 */
package com.alratix.addressselect;

import androidx.viewpager.widget.ViewPager;

class DialogPageChangeListener implements ViewPager.OnPageChangeListener {
    final AddressPickerDialog dialog;

    DialogPageChangeListener(AddressPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Reads the dialog's fields at the moment the page is selected, so it follows later
        // selections without being registered again.
        switch (position){
            case 0:
                //默认选中头item
                dialog.provinceRecycler.scrollToPosition(dialog.selectedProvince==-1?0:dialog.selectedProvince);
                break;
            case 1:
                dialog.cityRecycler.scrollToPosition(dialog.selectedCity==-1?0:dialog.selectedCity);
                break;
            case 2:
                dialog.districtRecycler.scrollToPosition(dialog.selectedDistrict==-1?0:dialog.selectedDistrict);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
