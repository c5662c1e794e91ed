/*
 * Builds the tab strip above the teacher pager for CommonNavigator: one scaling title per page and
 * one underline indicator. The tab count comes from the fragments list while each title comes from
 * industries at the same index, so the two lists must match in length and order, which setupPages
 * gives by creating one fragment per industry. Clicking a title hands its index to
 * IndustryTabClickListener, which moves the pager, and ViewPagerHelper keeps the strip in step
 * with swipes.
 */
package com.alratix.teacher;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.alratix.R;
import com.alratix.common.util.ScreenUtils;
import com.alratix.view.ScaleTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

class IndustryNavigatorAdapter extends CommonNavigatorAdapter {
    final TeacherListActivity activity;

    IndustryNavigatorAdapter(TeacherListActivity teacherListActivity) {
        this.activity = teacherListActivity;
    }

    @Override
    public int getCount() {
        return this.activity.fragments.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(this.activity.activity, R.color.black_99));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(this.activity.activity, R.color.black_0f));
        // Index 0 is the id-0 entry that is inserted at the front before pages are built, so tab 0
        // shows its name.
        simplePagerTitleView.setText(this.activity.industries.get(index).getIndustryName());
        simplePagerTitleView.setTextSize(14.0f);
        simplePagerTitleView.setOnClickListener(new IndustryTabClickListener(this, index));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed 20dp width set below instead of the title's
        // width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setLineHeight(ScreenUtils.dp2px(2.0f));
        indicator.setLineWidth(ScreenUtils.dp2px(20.0f));
        indicator.setRoundRadius(ScreenUtils.dp2px(2.0f));
        indicator.setColors(ContextCompat.getColor(this.activity.activity, R.color.color_FF4936));
        return indicator;
    }
}
