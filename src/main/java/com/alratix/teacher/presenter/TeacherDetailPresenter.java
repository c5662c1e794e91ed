/*
 * Sends the teacher page's three requests through the shared ApiManager, each with its own
 * callback that reports back to the view.
 */
package com.alratix.teacher.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.teacher.contract.TeacherDetailView;

public class TeacherDetailPresenter extends BasePresenter<TeacherDetailView> {

    private final ApiManager repository;

    public TeacherDetailPresenter(TeacherDetailView view) {
        super(view);
        repository = ApiManager.getInstance();
    }

    public void loadDetail(int tid) {
        repository.getTeacherDetail(tid, new TeacherDetailCallback(this));
    }

    /**
     * page and limit go straight to authorClass; the detail page sends 1 and 1 because only the
     * total is read.
     */
    public void loadCourseCount(int tid, int page, int limit) {
        repository.authorClass(tid, page, limit, new TeacherCountCallback(this));
    }

    public void loadRecommend(int tid, int currentPage) {
        repository.getTeacherCourseList(tid, currentPage, new RecommendCourseCallback(this));
    }
}
