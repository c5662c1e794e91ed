package com.alratix.common.widget.loadmore;

import com.alratix.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * 列表底部"加载更多"行：加载中 / 没有更多
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_custom_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
