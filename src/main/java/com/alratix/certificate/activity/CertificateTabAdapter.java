/*
 * Supplies the tab strip for CertificateActivity: one colour-changing title per entry in the
 * activity's titles list and a single line indicator under the selected tab. Tapping a title moves
 * the activity's ViewPager to the same index through TabClickListener, so titles and fragments are
 * expected to line up by position.
 */
package com.alratix.certificate.activity;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.alratix.R;
import com.alratix.common.util.ScreenUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

class CertificateTabAdapter extends CommonNavigatorAdapter {

    final CertificateActivity activity;

    CertificateTabAdapter(CertificateActivity certificateActivity) {
        activity = certificateActivity;
    }

    @Override
    public int getCount() {
        // A null titles list yields no tabs instead of failing.
        return activity.titles == null ? 0 : activity.titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(activity.activity, R.color.black_66));
        colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(activity.activity, R.color.clr_FD6F43));
        colorTransitionPagerTitleView.setText(activity.titles.get(index));
        colorTransitionPagerTitleView.setTextSize(15);
        // The index is captured per view, so each tab always selects its own page.
        colorTransitionPagerTitleView.setOnClickListener(new TabClickListener(this, index));

        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setLineHeight(ScreenUtils.dp2px(2));
        indicator.setRoundRadius(ScreenUtils.dp2px(2));
        // The line is 2dp thick with 2dp rounded ends and spans only the width of the title's
        // content.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setColors(ContextCompat.getColor(activity.activity, R.color.color_FF4936));
        return indicator;
    }


}
