/*
 * Fetches the course list page by page; pageIndex holds the next page to request, and the
 * callbacks advance it on success.
 */
package com.alratix.course.presenter2;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.course.view2.MyCourseView;
import com.alratix.data.ApiManager;

public class MyCoursePresenter extends BasePresenter<MyCourseView> {

    private ApiManager dataManager = new ApiManager();
    int pageIndex;

    public MyCoursePresenter(MyCourseView view) {
        super(view);
    }

    /**
     * 加载我的课程
     */
    public void loadCourses(int type, boolean isLoadMore) {
        if (isLoadMore) {
            // Refused until page 1 has arrived: pageIndex is 0 before any refresh and 1 while page
            // 1 is pending or has failed.
            if (pageIndex < 2) return;
            dataManager.getMyCourseList(pageIndex, type, new MyCourseBaseCallback(this));
            return;
        }
        pageIndex = 1;
        dataManager.getMyCourseList(pageIndex, type, new MyCourseCallback(this));
    }
}
