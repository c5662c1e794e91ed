/*
 * When the course list asks for more, increments the dialog's pageNum and requests that page with
 * the current search type and input text.
 */
package com.alratix.home.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SearchLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final SearchDialog dialog;
    SearchLoadMoreListener(SearchDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onLoadMoreRequested() {
        dialog.pageNum += 1;
        dialog.searchCourses(dialog.searchType, dialog.binding.searchInput.getText().toString(), dialog.pageNum);
    }
}
