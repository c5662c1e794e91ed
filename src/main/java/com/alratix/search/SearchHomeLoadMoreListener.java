/*
 * Turns the adapter's load-more request into the next page of the current search on
 * SearchHomeActivity.
 */
package com.alratix.search;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SearchHomeLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final SearchHomeActivity activity;

    SearchHomeLoadMoreListener(SearchHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented first so that searchCourses receives the new page number.
        activity.pageNum++;
        activity.searchCourses(activity.searchType, activity.binding.edSearch.getText().toString(), activity.pageNum);
    }
}
