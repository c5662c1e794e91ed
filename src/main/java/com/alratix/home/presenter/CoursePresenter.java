/*
 * Sends course list requests through the shared ApiManager, passing each one a new callback that
 * updates the CourseListView held by BasePresenter. Both request paths render through showCourses
 * or showEmptyState, so the view sees the same calls whether the list came filtered or not.
 */
package com.alratix.home.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.home.view.CourseListView;

import java.util.ArrayList;

public class CoursePresenter extends BasePresenter<CourseListView> {

    private final ApiManager dataManager = ApiManager.getInstance();

    public CoursePresenter(CourseListView view) {
        super(view);
    }

    public void loadCourses(int pageNum, int pageSize) {
        dataManager.selectHotClassList(pageNum, pageSize, new CourseListCallback(this));
    }

    /**
     * industryIds holds the selected filter ids and is passed on unchanged.
     */
    public void loadFilteredCourses(int classType, ArrayList<Integer> industryIds, int pageNum, int pageSize) {
        // Paging values and the filter go to the request as given.
        dataManager.getClassListByIndustries(classType, industryIds, pageNum, pageSize, new CourseFilterCallback(this));
    }
}
