// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): the "load more" row at the end of a list.
package com.chad.library.adapter.base.loadmore;

/**
 * A row layout holding one child per state; the adapter shows the child of the current state.
 */
public abstract class LoadMoreView {

    public abstract int getLayoutId();

    public abstract int getLoadingViewId();

    public abstract int getLoadEndViewId();
}
