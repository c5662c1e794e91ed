/*
 * Backs a RecyclerView list of hot search keywords: BaseQuickAdapter inflates
 * item_search_hot_adapter for each entry, and convert writes the keyword's hot name into
 * tv_content.
 */
package com.alratix.search.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.bean.HotKeyWordSearch;

import java.util.List;

public class SearchHotAdapter extends BaseQuickAdapter<HotKeyWordSearch, BaseViewHolder> {

    public SearchHotAdapter(@Nullable List<HotKeyWordSearch> data) {
        super(R.layout.item_search_hot_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotKeyWordSearch item) {
        helper.setText(R.id.tv_content, item.getHotName());
    }
}
