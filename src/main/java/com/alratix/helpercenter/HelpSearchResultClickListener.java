/*
 * Opens a tapped search result in a web page screen with sharing, after dropping rapid repeat
 * taps. Unlike HelpItemOpenListener, it logs nothing and passes an empty string where that class
 * passes the entry title.
 */
package com.alratix.helpercenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.activity.H5Activity;
import com.alratix.bean.HelpListBean;
import com.alratix.common.util.ClickUtils;
import com.alratix.data.net.Urls;

class HelpSearchResultClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HelpSearchActivity activity;

    HelpSearchResultClickListener(HelpSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.isFastDoubleClick()) return;
        HelpListBean item = (HelpListBean) adapter.getData().get(position);

        // The page URL is Urls.helpUrl formatted with the entry id, and the share text is the
        // value followed by the code.
        H5Activity.startWithShare(activity.activity,true,"", String.format(Urls.helpUrl,item.getId()),item.getTitle(),item.getValue()+"   编号:"+item.getCode(),item.getId());
    }
}
