/*
 * Supplies the tab strip's title views and underline from the activity's titles list. Each title
 * gets normal and selected colours, which ColorTransitionPagerTitleView blends between as the
 * pager scrolls. Each title also gets a TabClickListener for its index, so the title at position i
 * opens page i. The indicator is a rounded line sized to the title's content.
 */
package com.alratix.coupon.activity;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.alratix.R;
import com.alratix.common.util.ScreenUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

class TabNavigatorAdapter extends CommonNavigatorAdapter {
    final CouponActivity activity;

    TabNavigatorAdapter(CouponActivity activity) {
        this.activity = activity;
    }
    @Override
    public int getCount() {
        // A null list yields no tabs instead of an exception.
        return activity.titles==null?0:activity.titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(activity.activity, R.color.black_66));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(activity.activity, R.color.clr_FD6F43));
        // index indexes titles directly, so it must stay below getCount.
        simplePagerTitleView.setText(activity.titles.get(index));
        simplePagerTitleView.setTextSize(14);
        simplePagerTitleView.setOnClickListener(new TabClickListener(this, index));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // dp2px converts the 2 dp line height and corner radius into pixels.
        indicator.setLineHeight(ScreenUtils.dp2px(2));
        indicator.setRoundRadius(ScreenUtils.dp2px(2));
        // MODE_WRAP_CONTENT sizes the line to the title's content width rather than the whole tab.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setColors(ContextCompat.getColor(activity.activity, R.color.clr_FF4936));
        return indicator;
    }
}
