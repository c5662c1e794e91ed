/*
 * Builds the tab strip's title views and underline indicator for ExamResultActivity from that
 * activity's titles list. Each title is a color-transition text view whose click goes to a
 * TitleClickListener carrying its index, and that listener pages the activity's ViewPager.
 */
package com.alratix.examresult.activity;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.alratix.R;
import com.alratix.common.util.ScreenUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

class ExamResultNavigatorAdapter extends CommonNavigatorAdapter {
    final ExamResultActivity activity;

    ExamResultNavigatorAdapter(ExamResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list yields no tabs instead of throwing.
        return activity.titles == null ? 0 : activity.titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // The text color blends between the normal and selected colors as the page scrolls.
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setNormalColor(ContextCompat.getColor(activity.activity, R.color.black_66));
        titleView.setSelectedColor(ContextCompat.getColor(activity.activity, R.color.clr_FD6F43));
        titleView.setText(activity.titles.get(index));
        titleView.setTextSize(15);
        // A new listener per title captures that title's index.
        titleView.setOnClickListener(new TitleClickListener(this, index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // dp values are converted to pixels so the 2dp line and corner radius keep their size
        // across screen densities.
        indicator.setLineHeight(ScreenUtils.dp2px(2.0F));
        indicator.setRoundRadius(ScreenUtils.dp2px(2.0F));
        // Wrap-content mode sizes the underline to the title text rather than to the whole tab.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setColors(ContextCompat.getColor(activity.activity, R.color.color_FF4936));
        return indicator;
    }
}
