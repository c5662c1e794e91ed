/*
 * Handles the adapter's load-more request by marking the owning AddCourseFragment as loading more
 * and asking its presenter for the next batch of paid users for the same plan and class type.
 */
package com.alratix.studyplan.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class AddCourseLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final AddCourseFragment fragment;

    AddCourseLoadMoreListener(AddCourseFragment addCourseFragment) {
        this.fragment = addCourseFragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.isLoadingMore = true;
        fragment.presenter.loadPaidUsers(fragment.planId, fragment.planClassType, fragment.isLoadingMore);
    }
}
