/*
 * Opens a tapped help entry in a web page screen with sharing enabled, after dropping rapid repeat
 * taps and logging the entry's value.
 */
package com.alratix.helpercenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.AnalyticsHelper;
import com.alratix.activity.H5Activity;
import com.alratix.bean.HelpListBean;
import com.alratix.common.util.ClickUtils;
import com.alratix.data.net.Urls;

import java.util.Map;

class HelpItemOpenListener implements BaseQuickAdapter.OnItemClickListener {
    final HelpActivity activity;

    HelpItemOpenListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.isFastDoubleClick()) return;
        HelpListBean item = (HelpListBean) adapter.getData().get(position);
        Map<String,Object> params = AnalyticsHelper.getCleanParams();
        params.put("key_help_wenti",item.getValue());
        AnalyticsHelper.logEventObject(activity.activity,"help_center_right_click",params);
        // The page URL is Urls.helpUrl formatted with the entry id. The share text is the entry's
        // value followed by its code.
        H5Activity.startWithShare(activity.activity,true,item.getTitle(), String.format(Urls.helpUrl,item.getId()),item.getTitle(),item.getValue()+"   编号:"+item.getCode(),item.getId());
    }
}
