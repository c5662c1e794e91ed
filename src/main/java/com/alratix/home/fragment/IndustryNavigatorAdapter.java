/*
 * Builds the tab strip for HomeFragment's teacher section: one title per page and a short rounded
 * line under the selected tab. Each title gets its own TabClickListener holding its index, and a
 * click on it moves the teacher pager to that page. Colours are resolved through the fragment's
 * activity.
 */
package com.alratix.home.fragment;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.alratix.R;
import com.alratix.bean.IndustryBean;
import com.alratix.common.util.ScreenUtils;
import com.alratix.view.ScaleTransitionPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Industry tab strip. The tab count comes from pages, but titles are read from industries at the
 * same index. industries therefore needs at least as many entries as pages.
 */
class IndustryNavigatorAdapter extends CommonNavigatorAdapter {
    final HomeFragment fragment;
    final List pages;
    final List industries;

    IndustryNavigatorAdapter(HomeFragment homeFragment, List pages, List industries) {

        this.fragment = homeFragment;
        this.pages = pages;
        this.industries = industries;
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {

        ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
        // Unselected titles use black_99 and the selected title uses black_0f. The fragment's
        // activity must be non-null when titles are built, because both colours are read through
        // it.
        scaleTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(this.fragment.activity, R.color.black_99));
        scaleTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(this.fragment.activity, R.color.black_0f));
        scaleTransitionPagerTitleView.setText(((IndustryBean) this.industries.get(i)).getIndustryName());
        scaleTransitionPagerTitleView.setTextSize(13.0f);
        // A new listener is made for each title and captures i, so each tab keeps its own index
        // even though views are built one after another.
        scaleTransitionPagerTitleView.setOnClickListener(new TabClickListener(this, i));
        return scaleTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // In exact mode the line keeps the fixed 20dp width instead of matching the title width.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // The line's start and end edges use different interpolators, so the line stretches and
        // then shrinks as it moves between tabs. A factor of 2.0 makes DecelerateInterpolator ease
        // out more sharply than its default of 1.
        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        // Height, width and corner radius are given in dp (2, 20 and 2) and passed through
        // ScreenUtils.dp2px before use.
        linePagerIndicator.setLineHeight(ScreenUtils.dp2px(2.0f));
        linePagerIndicator.setLineWidth(ScreenUtils.dp2px(20.0f));
        linePagerIndicator.setRoundRadius(ScreenUtils.dp2px(2.0f));
        // Only one colour is given, so the line keeps that colour on every tab.
        linePagerIndicator.setColors(ContextCompat.getColor(this.fragment.activity, R.color.color_FF4936));
        return linePagerIndicator;
    }
}
