/*
 * Fills the hot keyword tags from the keyword reply. A success code 200 with a non-empty list
 * feeds the tag adapter and shows the title. A failure code, a null list or an empty list hides
 * both the title and the tag area.
 */
package com.alratix.search;

import android.view.View;

import com.google.gson.Gson;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

import java.lang.reflect.Type;

class HotKeyWordResultCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final SearchHomeActivity activity;

    HotKeyWordResultCallback(SearchHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel rsp) {
        if (rsp.getMessage().getErrcode() == 200) {
            Gson gson = ZJApp.getGson();
            String json = gson.toJson(rsp.getData());
            Type type = new HotKeyWordListType(this).getType();
            activity.hotKeywords = gson.fromJson(json, type);

            if (activity.hotKeywords != null && activity.hotKeywords.size() > 0) {
                // Tags are redrawn by calling notifyDataChanged after setData, the same pair the
                // activity uses for the history adapter.
                activity.hotKeywordAdapter.setData(activity.hotKeywords);
                activity.hotKeywordAdapter.notifyDataChanged();
                // Only the title is switched on here; flowHot keeps whatever visibility it already
                // has.
                activity.binding.tvSearchHot.setVisibility(View.VISIBLE);
            } else {
                activity.binding.tvSearchHot.setVisibility(View.GONE);
                activity.binding.flowHot.setVisibility(View.GONE);
            }
        } else {
            activity.binding.tvSearchHot.setVisibility(View.GONE);
            activity.binding.flowHot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String msg, int errcode) {
    }
}
