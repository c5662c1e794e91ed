/*
 * Whenever the ViewPager lands on a page, scrolls that page's list in AreaPickerDialog to its
 * saved pick: the province list for page 0, the city list for 1 and the district list for 2. It
 * uses the dialog's selected fields and row 0 when a field is -1.
 */
package com.alratix.addressselect;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

class PickerPageChangeListener implements ViewPager.OnPageChangeListener {
    final AreaPickerDialog dialog;
    /**
     * Passed in separately because the dialog keeps its province list only as a local inside
     * onCreate.
     */
    final RecyclerView provinceRecycler;

    PickerPageChangeListener(AreaPickerDialog dialog, RecyclerView provinceRecycler) {
        this.dialog = dialog;
        this.provinceRecycler = provinceRecycler;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        switch (position){
            case 0:
                //默认选中头item
                provinceRecycler.scrollToPosition(dialog.selectedProvince==-1?0:dialog.selectedProvince);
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
