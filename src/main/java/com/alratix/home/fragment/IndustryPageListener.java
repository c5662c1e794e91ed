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
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        fragment.teacherIndustryPosition = i;
        fragment.teacherIndustryId = ((IndustryBean) industries.get(i)).getId();
    }
}
