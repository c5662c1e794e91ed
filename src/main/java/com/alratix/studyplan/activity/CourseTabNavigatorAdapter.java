/*
 * Builds the tab strip for AddCourseActivity's pager from its titles list, with one colored title
 * per entry and a line indicator under the selected tab. The count and texts are read from
 * activity.titles on each call, and tapping a title moves activity.viewPager to that index.
 */
package com.alratix.studyplan.activity;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.alratix.R;
import com.alratix.common.util.ScreenUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

class CourseTabNavigatorAdapter extends CommonNavigatorAdapter {

    final AddCourseActivity activity;

    CourseTabNavigatorAdapter(AddCourseActivity addCourseActivity) {
        activity = addCourseActivity;
    }

    @Override
    public int getCount() {
        // A null titles list counts as zero tabs.
        return activity.titles == null ? 0 : activity.titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // The title fades between the normal and selected colors as the pager scrolls.
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(activity.activity, R.color.black_66));
        colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(activity.activity, R.color.clr_FD6F43));
        // Entries are cast to CharSequence, so titles must hold text values.
        colorTransitionPagerTitleView.setText((CharSequence) activity.titles.get(index));
        // 14 is in sp, the default TextView unit.
        colorTransitionPagerTitleView.setTextSize(14);
        // Each view captures its own index, so tapping it selects that position.
        colorTransitionPagerTitleView.setOnClickListener(view -> activity.viewPager.setCurrentItem(index));
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // Line height and corner radius are both 2dp in pixels. Wrap-content mode makes the line
        // as wide as the title text.
        linePagerIndicator.setLineHeight(ScreenUtils.dp2px(2.0F));
        linePagerIndicator.setRoundRadius(ScreenUtils.dp2px(2.0F));
        linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        linePagerIndicator.setColors(ContextCompat.getColor(activity.activity, R.color.color_FF4936));
        return linePagerIndicator;
    }
}
