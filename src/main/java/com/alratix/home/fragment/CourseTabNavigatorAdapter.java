/*
 * Supplies the course tab strip of CorseTabFragment, with one tab per entry of the fragment's
 * fragmentList. Titles and indicator are plain library views; no text or colours are set here.
 */
package com.alratix.home.fragment;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

class CourseTabNavigatorAdapter extends CommonNavigatorAdapter {
    final CorseTabFragment fragment;

    CourseTabNavigatorAdapter(CorseTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // A null fragmentList gives zero tabs instead of a NullPointerException, so the strip can
        // be built before the list is assigned.
        return this.fragment.fragmentList == null ? 0 : this.fragment.fragmentList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {
        return new ColorTransitionPagerTitleView(context);
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return new LinePagerIndicator(context);
    }
}
