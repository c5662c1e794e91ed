/*
 * Applies one page of course comments to a LiveCommentFragment. It always updates the total count.
 * It then uses fragment.page to choose between replacing the list and appending a later page; page
 * 1 switches to the empty layout when no items arrive. Finally it closes the adapter's load-more
 * state. Errors only hide the loading indicator.
 */
package com.alratix.live.fragment;

import android.view.View;

import com.alratix.common.model.CourseCommentModel;
import com.alratix.data.RequestHelper;

/**
 * 获取课程评论列表
 */
class CourseCommentListCallback implements RequestHelper.ResultCallback<CourseCommentModel> {

    final LiveCommentFragment fragment;

    CourseCommentListCallback(LiveCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(CourseCommentModel courseCommentModel) {
        fragment.dismissLoading();
        fragment.binding.commentCountText.setText("(" + courseCommentModel.getData().getTotal() + ")");

        // page must be set by the caller before the request: 1 replaces the data, any other value
        // appends.
        if (fragment.page == 1) {
            if (null != courseCommentModel.getData().getList() && courseCommentModel.getData().getList().size() != 0) {
                fragment.binding.commentList.setVisibility(View.VISIBLE);
                fragment.binding.emptyDataBinding.emptyLayout.setVisibility(View.GONE);
                fragment.adapter.setNewData(courseCommentModel.getData().getList());
            } else {
                fragment.binding.commentList.setVisibility(View.GONE);
                fragment.binding.emptyDataBinding.emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            fragment.adapter.addData(courseCommentModel.getData().getList());
        }

        //操作完成
        fragment.adapter.loadMoreComplete();
        // loadMoreComplete runs for every page, and loadMoreEnd(true) then marks the end when the
        // server reports the last page.
        if (courseCommentModel.getData().isIsLastPage()) { // 数据全部加载完毕
            fragment.adapter.loadMoreEnd(true);
        }
    }

    @Override
    public void onError(String message, int code) {
        fragment.dismissLoading();
    }
}
