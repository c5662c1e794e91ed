/*
 * Supplies flow-layout tags for search history entries by writing each HotKeyWordSearch's hot name
 * into the item_search_history_adapter layout.
 */
package com.alratix.search.adapter;

import android.view.View;

import com.alratix.R;
import com.alratix.bean.HotKeyWordSearch;
import com.alratix.common.widget.flowlayout.TagAdapter;
import com.alratix.common.widget.flowlayout.ViewHolder;

public class SearchHistoryAdapter2 extends TagAdapter<HotKeyWordSearch, ViewHolder> {

    public SearchHistoryAdapter2() {
        super(R.layout.item_search_history_adapter);
    }

    @Override
    protected void convert(ViewHolder helper, HotKeyWordSearch item) {
        helper.setText(R.id.tv_content, item.getHotName());
    }

    /**
     * Left empty, along with onUnselected, so tapping a history tag does not change how it looks.
     */
    @Override
    protected void onSelected(View view, int position) {

    }

    @Override
    protected void onUnselected(View view, int position) {

    }
}
