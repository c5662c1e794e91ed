/*
 * Flow-layout tag adapter that inflates item_search_hot_adapter for each hot keyword and puts its
 * hot name into tv_content.
 */
package com.alratix.search.adapter;

import android.view.View;

import com.alratix.R;
import com.alratix.bean.HotKeyWordSearch;
import com.alratix.common.widget.flowlayout.TagAdapter;
import com.alratix.common.widget.flowlayout.ViewHolder;

public class SearchHotFlowAdapter extends TagAdapter<HotKeyWordSearch, ViewHolder> {
    public SearchHotFlowAdapter() {
        super(R.layout.item_search_hot_adapter);
    }

    @Override
    protected void convert(ViewHolder helper, HotKeyWordSearch model) {
        helper.setText(R.id.tv_content,model.getHotName());
    }

    /**
     * Both selection callbacks are empty, so tapping a tag changes nothing inside this adapter.
     */
    @Override
    protected void onUnselected(View view, int position) {

    }

    @Override
    protected void onSelected(View view, int position) {

    }
}
