/*
 * Handles taps in the category list. A tap on the already-checked row does nothing. Otherwise it
 * logs the tapped title, checks only the row with the tapped id, stores that id as categoryId,
 * resets pageNum to 1 and reloads page one of entries.
 */
package com.alratix.helpercenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.AnalyticsHelper;
import com.alratix.bean.HelpListBean;

import java.util.Map;

class HelpItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HelpActivity activity;

    HelpItemClickListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HelpListBean item = (HelpListBean) adapter.getData().get(position);
        // Tapping the current category returns early, so the same page is not reloaded.
        if(item.isCheck())return;
        Map<String,Object> params = AnalyticsHelper.getCleanParams();
        params.put("key_help_title",item.getValue());
        AnalyticsHelper.logEventObject(activity.activity,"help_center_left_title",params);
        // Each row is either checked or unchecked here. The header adapter's data is helpList
        // itself, so item is the stored row. Checking it makes the !item.isCheck() test false for
        // any later row with the same id, so at most one reload is sent.
        for (int i = 0; i< activity.helpList.size();i++) {
            if(activity.helpList.get(i).getId() == item.getId() && !item.isCheck()) {
                activity.helpList.get(i).setCheck(true);
                activity.categoryId = activity.helpList.get(i).getId();
                activity.pageNum = 1;
                activity.presenter.loadHelpList(0,"",activity.categoryId, activity.pageNum);
            }else{
                activity.helpList.get(i).setCheck(false);
            }

        }

        // Redraws the header list so the moved check mark shows.
        activity.adapter.notifyDataSetChanged();
    }
}
