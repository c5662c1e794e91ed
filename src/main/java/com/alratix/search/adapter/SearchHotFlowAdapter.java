package com.alratix.search.adapter;

import android.view.View;

import com.alratix.R;
import com.alratix.bean.HotKeyWordSearch;
import com.alratix.common.widget.flowlayout.BaseTagFlowAdapter;
import com.alratix.common.widget.flowlayout.BaseTagFlowViewHolder;

/**
 * Shows hot keywords as tags using item_search_hot_adapter. Selection callbacks are empty, so tags
 * keep no selected state here.
 */
public class SearchHotFlowAdapter extends BaseTagFlowAdapter<HotKeyWordSearch,BaseTagFlowViewHolder> {
    public SearchHotFlowAdapter() {
        super(R.layout.item_search_hot_adapter);
    }

    @Override
    protected void convert(BaseTagFlowViewHolder helper, HotKeyWordSearch model) {
        helper.setText(R.id.tv_content,model.getHotName());
    }

    @Override
    protected void unSelected(View view, int position) {

    }

    @Override
    protected void onSelected(View view, int position) {

    }
}
