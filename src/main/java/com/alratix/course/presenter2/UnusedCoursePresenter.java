/*
 * Fetches the unused-course list by page; pageIndex is the next page to request, and only the
 * callbacks advance it.
 */
package com.alratix.course.presenter2;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.course.view2.UnusedCourseView;
import com.alratix.data.ApiManager;

public class UnusedCoursePresenter extends BasePresenter<UnusedCourseView> {

    private ApiManager dataManager = new ApiManager();
    int pageIndex;

    public UnusedCoursePresenter(UnusedCourseView view) {
        super(view);
    }

    /**
     * 加载未使用的课程
     */
    public void loadUnusedCourses(int type, boolean isLoadMore) {
        if (isLoadMore) {
            // A refresh followed by success gives 2, so load-more asks for page 2 and success
            // makes it 3; below 2, nothing is sent.
            if (pageIndex < 2) return;
            dataManager.getUnuseCourseList(pageIndex, type, new UnusedCourseBaseCallback(this));
            return;
        }
        pageIndex = 1;
        dataManager.getUnuseCourseList(pageIndex, type, new UnusedCourseCallback(this));
    }
}
