/*
 * CommonNavigator asks getCount for the number of tabs, getTitleView for each title and
 * getIndicator for the underline; titles and pager come from NavigatorFactory. During a swipe
 * titles shift between grey and the same red the underline uses.
 */
package com.alratix.widget;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alratix.R;
import com.alratix.common.util.ScreenUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.List;

/**
 * Titles and underline of NavigatorFactory's strip. The title list is read on every rebuild, so
 * titles added later show after the navigator's adapter is told of the change.
 */
class NavigatorTitleAdapter extends CommonNavigatorAdapter {
    /**
     * Read by NavigatorTabClickListener when a title is tapped.
     */
    final ViewPager viewPager;
    final List<String> titles;

    NavigatorTitleAdapter(ViewPager viewPager, List<String> titles) {
        this.viewPager = viewPager;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null list gives no tabs instead of failing.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // A fresh view per call; it moves between the normal and selected colours as pages change.
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.black_66));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.clr_FF4936));
        titleView.setText(titles.get(index));
        // The float overload is in sp, so titles follow the user's font scale.
        titleView.setTextSize(15);
        titleView.setOnClickListener(new NavigatorTabClickListener(this, index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Wrap-content mode makes the line as wide as the title's content rather than the whole
        // tab.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        // The same 2 dp for thickness and corner radius makes the line's ends fully round.
        indicator.setLineHeight(ScreenUtils.dp2px(2.0f));
        indicator.setRoundRadius(ScreenUtils.dp2px(2.0f));
        indicator.setColors(ContextCompat.getColor(context, R.color.clr_FF4936));
        return indicator;
    }
}
