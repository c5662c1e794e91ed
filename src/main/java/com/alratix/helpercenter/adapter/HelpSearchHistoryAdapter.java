/*
 * Shows keyword chips, one per HotKeyWordSearch, in a single row layout. Each row's text view gets
 * the item's hot name and nothing else from the item.
 */
package com.alratix.helpercenter.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.bean.HotKeyWordSearch;

import java.util.List;

public class HelpSearchHistoryAdapter extends BaseQuickAdapter<HotKeyWordSearch, BaseViewHolder> {

    public HelpSearchHistoryAdapter(@Nullable List<HotKeyWordSearch> data) {
        super(R.layout.item_search_hot_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotKeyWordSearch item) {
        helper.setText(R.id.tv_content, item.getHotName());
    }
}
