/*
 * Supplies flow-layout tags for hot search keywords by writing each HotKeyWordSearch's hot name
 * into item_search_hot_adapter, the same layout SearchHotAdapter uses for its rows.
 */
package com.alratix.search.adapter;

import android.view.View;

import com.alratix.R;
import com.alratix.bean.HotKeyWordSearch;
import com.alratix.common.widget.flowlayout.TagAdapter;
import com.alratix.common.widget.flowlayout.ViewHolder;

public class SearchHotKeywordAdapter extends TagAdapter<HotKeyWordSearch, ViewHolder> {

    public SearchHotKeywordAdapter() {
        super(R.layout.item_search_hot_adapter);
    }

    @Override
    protected void convert(ViewHolder helper, HotKeyWordSearch item) {
        helper.setText(R.id.tv_content, item.getHotName());
    }

    /**
     * Empty, so selecting or unselecting a tag leaves its view unchanged.
     */
    @Override
    protected void onSelected(View view, int position) {

    }

    @Override
    protected void onUnselected(View view, int position) {

    }
}
