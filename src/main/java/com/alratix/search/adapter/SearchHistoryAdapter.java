/*
 * BaseQuickAdapter creates the rows and holders and calls convert for each row it binds; convert
 * puts that row's string into the tv_content text view.
 */
package com.alratix.search.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;

import java.util.List;

/**
 * List adapter for the search words kept as plain strings, one row each, on the hot-keyword row
 * layout.
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchHistoryAdapter(@Nullable List<String> data) {
        super(R.layout.item_search_hot_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string is shown exactly as stored, with no trimming or formatting.
        helper.setText(R.id.tv_content, item);
    }
}
