/*
 * Keeps the fragment's selected industry in step with the industry pager. On each page selection
 * it stores that industry's id and name on the fragment and logs the name to analytics, and it
 * ignores scroll callbacks.
 */
package com.alratix.home.fragment;

import androidx.viewpager.widget.ViewPager;

import com.alratix.AnalyticsHelper;
import com.alratix.bean.IndustryBean;

import java.util.Map;

class IndustryPageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeFragment homeFragment;

    IndustryPageChangeListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The page position indexes the fragment's recommended industries, so the pager's pages
        // and that list must keep the same order.
        homeFragment.currentIndustryId = ((IndustryBean) homeFragment.recommendedIndustries.get(position)).getId();
        homeFragment.industryName = ((IndustryBean) homeFragment.recommendedIndustries.get(position)).getIndustryName();
        Map<String, Object> object = AnalyticsHelper.getCleanParams();
        object.put("key_industry_name", homeFragment.industryName);
        AnalyticsHelper.logEventObject(homeFragment.activity, "home_major_recommend", object);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
