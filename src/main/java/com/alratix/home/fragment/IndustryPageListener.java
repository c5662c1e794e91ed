/*
 * Records the selected teacher-industry page in HomeFragment, storing its index in
 * teacherIndustryPosition and the matching IndustryBean id in teacherIndustryId.
 */
package com.alratix.home.fragment;

import androidx.viewpager.widget.ViewPager;

import com.alratix.bean.IndustryBean;

import java.util.List;

class IndustryPageListener implements ViewPager.OnPageChangeListener {
    final HomeFragment fragment;
    final List industries;

    IndustryPageListener(HomeFragment homeFragment, List list) {

        this.fragment = homeFragment;
        this.industries = list;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.teacherIndustryPosition = position;
        // industries needs an entry at every page position, or get throws
        // IndexOutOfBoundsException on selection.
        fragment.teacherIndustryId = ((IndustryBean) industries.get(position)).getId();
    }
}
