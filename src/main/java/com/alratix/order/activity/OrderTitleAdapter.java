/*
 * Navigator adapter that builds OrderActivity's tab strip. It creates one colour-transition title
 * per entry in tabTitles, each wired to a TabClickListener that moves the view pager, and a single
 * line indicator under the selected title. The title's selected colour and the indicator colour
 * use the same red resource, so they match.
 */
package com.alratix.order.activity;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.alratix.R;
import com.alratix.common.util.ScreenUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

class OrderTitleAdapter extends CommonNavigatorAdapter {
    final OrderActivity activity;

    OrderTitleAdapter(OrderActivity orderActivity) {
        this.activity = orderActivity;
    }

    @Override
    public int getCount() {
        // A null title list counts as zero tabs instead of throwing.
        return activity.tabTitles == null ? 0 : activity.tabTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView titlePagerView = new ColorTransitionPagerTitleView(context);
        titlePagerView.setNormalColor(ContextCompat.getColor(activity.activity, R.color.black_66));
        titlePagerView.setSelectedColor(ContextCompat.getColor(activity.activity, R.color.clr_FF4936));
        titlePagerView.setText(activity.tabTitles.get(index));
        titlePagerView.setTextSize(14);
        // The listener keeps this adapter and the tab index, and reaches the pager through the
        // adapter's activity field.
        titlePagerView.setOnClickListener(new TabClickListener(this, index));
        return titlePagerView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // 2dp is converted to pixels for both the line height and its corner radius, so the line's
        // ends are fully rounded.
        linePagerIndicator.setLineHeight(ScreenUtils.dp2px(2.0f));
        linePagerIndicator.setRoundRadius(ScreenUtils.dp2px(2.0f));
        // MODE_WRAP_CONTENT makes the line as wide as the title text rather than the whole tab.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        linePagerIndicator.setColors(ContextCompat.getColor(activity.activity, R.color.clr_FF4936));
        return linePagerIndicator;
    }
}
