/*
 * Re-runs a search from a tapped history tag. It fills the search box with the tag text, puts the
 * caret at the end, stores the keyword for paging and requests page one with mode 2. The history
 * order is left unchanged.
 */
package com.alratix.helpercenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.bean.HotKeyWordSearch;

class HelpSearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HelpSearchActivity activity;

    HelpSearchItemClickListener(HelpSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HotKeyWordSearch item = (HotKeyWordSearch) adapter.getData().get(position);
        activity.binding.edSearch.setText(item.getHotName());
        activity.binding.edSearch.setSelection(item.getHotName().length());
        // Stored so that HelpSearchLoadMoreListener asks for later pages of this same keyword.
        activity.keyword = item.getHotName();
        activity.pageNum = 1;
        activity.presenter.loadHelpList(2,item.getHotName(),activity.categoryId,activity.pageNum);
    }
}
