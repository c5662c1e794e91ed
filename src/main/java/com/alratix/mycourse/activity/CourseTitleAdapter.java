/*
 * Builds the tab strip for MyCourseActivity's pager. It makes one title view per entry in the
 * activity's titles list, each coloured grey normally and orange when selected. Tapping a title
 * switches the shared viewPager to that index. It also supplies a rounded line indicator that is
 * as wide as the tab text. Titles and viewPager are read from the activity when the navigator asks
 * for them, so both must be set up before the navigator uses this adapter.
 */
package com.alratix.mycourse.activity;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.alratix.R;
import com.alratix.common.util.ScreenUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

class CourseTitleAdapter extends CommonNavigatorAdapter {
    final MyCourseActivity activity;

    CourseTitleAdapter(MyCourseActivity myCourseActivity) {
        this.activity = myCourseActivity;
    }

    @Override
    public int getCount() {
        // A null titles list gives no tabs instead of failing.
        return this.activity.titles == null ? 0 : this.activity.titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(
                context);
        // Colours are resolved against the activity rather than the passed context;
        // ColorTransitionPagerTitleView fades between the normal and selected colour as the pager
        // scrolls.
        colorTransitionPagerTitleView.setNormalColor(
                ContextCompat.getColor(this.activity.activity, R.color.black_66));
        colorTransitionPagerTitleView.setSelectedColor(
                ContextCompat.getColor(this.activity.activity, R.color.clr_FD6F43));
        colorTransitionPagerTitleView.setText(this.activity.titles.get(index));
        colorTransitionPagerTitleView.setTextSize(14.0f);
        // Each view captures its own index, so the fourth title jumps to page 3.
        colorTransitionPagerTitleView.setOnClickListener(
                (v) -> this.activity.viewPager.setCurrentItem(index));
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Line height and corner radius are both 2 dp, converted to pixels for the screen.
        indicator.setLineHeight(ScreenUtils.dp2px(2.0f));
        indicator.setRoundRadius(ScreenUtils.dp2px(2.0f));
        // MODE_WRAP_CONTENT sizes the line to the title text instead of the whole tab.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setColors(
                ContextCompat.getColor(this.activity.activity, R.color.color_FF4936));
        return indicator;
    }
}
