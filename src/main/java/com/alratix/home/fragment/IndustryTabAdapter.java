/*
 * Builds the tab strip above the industry pager, with one scaling title per industry that shows
 * the industry name in a normal colour and switches to a selected colour. It also draws a rounded
 * 20dp by 2dp indicator line under the current tab. Tapping a title moves the pager to the same
 * index through TabClickListener2, so the tab order must match the pager order.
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

class IndustryTabAdapter extends CommonNavigatorAdapter {
    final List industries;
    final HomeFragment homeFragment;

    IndustryTabAdapter(HomeFragment homeFragment, List list) {
        this.homeFragment = homeFragment;
        industries = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero tabs instead of throwing.
        return industries == null ? 0 : industries.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setNormalColor(ContextCompat.getColor(homeFragment.activity, R.color.black_99));
        titleView.setSelectedColor(ContextCompat.getColor(homeFragment.activity, R.color.black_0f));
        titleView.setText(((IndustryBean) industries.get(index)).getIndustryName());
        titleView.setTextSize(13);
        // Each title gets its own listener carrying its index, so no lookup is needed when it is
        // tapped.
        titleView.setOnClickListener(new TabClickListener2(this, index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed width set below instead of spanning the title.
        // The accelerating start and decelerating end make the line's two ends move at different
        // speeds during a swipe.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setLineHeight(ScreenUtils.dp2px(2));
        indicator.setLineWidth(ScreenUtils.dp2px(20));
        indicator.setRoundRadius(ScreenUtils.dp2px(2));
        indicator.setColors(ContextCompat.getColor(homeFragment.activity, R.color.color_FF4936));
        return indicator;
    }
}
