/*
 * Reacts to home pager page changes: shows the help icon on page 0 only and logs an analytics
 * event when page 1 or 2 is selected.
 */
package com.alratix.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alratix.AnalyticsHelper;

class HomePageChangeListener implements ViewPager.OnPageChangeListener {

    final HomeActivity activity;

    HomePageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The help button is visible only on the first page.
        if (position == 0) {
            activity.binding.ivHelpCenter.setVisibility(View.VISIBLE);
        } else {
            activity.binding.ivHelpCenter.setVisibility(View.GONE);
        }
        // Pages 0 and 3 and any other index log nothing; only selection triggers these events,
        // since both scroll callbacks are empty.
        switch (position){
            case 1:
                AnalyticsHelper.logEvent(activity.activity,"home_jpk_click");
                break;
            case 2:
                AnalyticsHelper.logEvent(activity.activity,"main_study");
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
