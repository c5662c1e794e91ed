/*
 * Builds the home bottom tabs from the activity's tabTitles array, each an icon and a label
 * inflated from one shared layout. Icon and colour changes on selection are handed to a
 * TabIconColorListener per tab. Taps decide whether to switch pages: tab 0 always switches, tabs 1
 * to 3 switch only for a signed-in account and otherwise open a login screen.
 */
package com.alratix.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alratix.AnalyticsHelper;
import com.alratix.R;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;
import com.alratix.login.FaceLoginActivity;
import com.alratix.login.activity.LoginActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

class HomeTitleAdapter extends CommonNavigatorAdapter {

    final HomeActivity activity;

    HomeTitleAdapter(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null title array gives zero tabs instead of a NullPointerException.
        return activity.tabTitles == null ? 0 : activity.tabTitles.length;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null supplies no indicator, so selection shows only through icon and colour
        // changes.
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        // load custom layout
        View layout = LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout, null);
        final ImageView icon = layout.findViewById(R.id.title_img);
        final TextView label = layout.findViewById(R.id.title_text);

        // The launcher icon is a placeholder until the listener sets the tab's enable or select
        // icon.
        icon.setImageResource(R.mipmap.ic_launcher);
        label.setText(activity.tabTitles[index]);

        titleView.setContentView(layout);
        titleView.setOnPagerTitleChangeListener(new TabIconColorListener(this, icon, label));
        titleView.setOnClickListener(v -> {
            switch (index) {
                case 0:
                    activity.binding.viewPager.setCurrentItem(index);
                    break;
                case 1:
                case 2:
                case 3:
                    // Signed-out taps leave the current page unchanged; face login is chosen only
                    // when a user code is stored and the face-login flag equals 1, otherwise the
                    // open event is logged and the login page opens.
                    if (!AccountPrefs.isAccountSigned()) {
                        if (!TextUtils.isEmpty(AppPrefs.getUserCode()) && AppPrefs.getUserFaceLogin() == 1) {
                            activity.openActivity(FaceLoginActivity.class);
                        } else {
                            AnalyticsHelper.logLoginPageOpen(activity.activity,"首页底部按钮");
                            activity.openActivity(LoginActivity.class);
                        }
                    } else {
                        activity.binding.viewPager.setCurrentItem(index);
                    }
                    break;
                default:
                    break;
            }
        });
        return titleView;
    }
}
