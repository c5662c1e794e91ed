/*
 * Reacts only to page selection; the scroll callbacks are left empty. Positions 0, 1 and 2 map to
 * the province, city and district lists in that fixed order, and any other position does nothing.
 */
package com.alratix.view;

import androidx.viewpager.widget.ViewPager;

/**
 * Scrolls the list of the page turned to (province, city, district) to its chosen row, or to the
 * top when nothing is chosen there.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final AreaPickerDialog dialog;

    PageChangeListener(AreaPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                // A selected index of -1 means nothing is chosen on that page, so the list goes to
                // row 0 instead of an invalid position.
                dialog.provinceList.scrollToPosition(dialog.selectedProvince == -1 ? 0 : dialog.selectedProvince);
                break;
            case 1:
                dialog.cityList.scrollToPosition(dialog.selectedCity == -1 ? 0 : dialog.selectedCity);
                break;
            case 2:
                dialog.areaList.scrollToPosition(dialog.selectedArea == -1 ? 0 : dialog.selectedArea);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
