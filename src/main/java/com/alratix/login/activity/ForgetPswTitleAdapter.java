/*
 * Builds the tab strip for the password-reset pager: one colored title per entry in the activity's
 * titles, plus a line indicator under the selected tab. Tapping a title moves the activity's view
 * pager to the same index, so titles and fragments have to be listed in matching order.
 */
package com.alratix.login.activity;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.alratix.R;
import com.alratix.common.util.ScreenUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

class ForgetPswTitleAdapter extends CommonNavigatorAdapter {
    final ForgetPswActivity activity;

    ForgetPswTitleAdapter(ForgetPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null titles list yields zero tabs.
        return activity.titles == null ? 0 : activity.titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        // Colors are resolved from the activity's own context rather than the context passed in;
        // the title shifts between the normal and the selected color as the page changes.
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(activity.activity, R.color.black_66));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(activity.activity, R.color.clr_FD6F43));
        simplePagerTitleView.setText(activity.titles.get(index));
        simplePagerTitleView.setTextSize(14);
        simplePagerTitleView.setOnClickListener(new ForgetPswTabClickListener(this, index));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator mLinePagerIndicator = new LinePagerIndicator(context);
        mLinePagerIndicator.setLineHeight(ScreenUtils.dp2px(2));
        mLinePagerIndicator.setRoundRadius(ScreenUtils.dp2px(2));//圆角
        // Wrap-content mode sizes the line to the width of the title text; the height and the
        // corner radius are both 2dp converted to pixels.
        mLinePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        mLinePagerIndicator.setColors(ContextCompat.getColor(activity.activity, R.color.clr_FF4936));
        return mLinePagerIndicator;
    }
}
