/*
 * The caller attaches the returned navigator; the pager is used only by title taps, and the
 * adapter keeps the given titles list by reference rather than copying it.
 */
package com.alratix.widget;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.List;

/**
 * Builds the tab strip used above a pager: one title a tab, the tabs sharing the width, an
 * underline on the selected one, and a tap on a title turning the pager to its page.
 */
public class NavigatorFactory {

    public static CommonNavigator createNavigator(Context context, ViewPager viewPager, List<String> titles) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorTitleAdapter(viewPager, titles));
        return commonNavigator;
    }
}
