/*
 * Pages through the teacher list by search word and industry, keeping the next page number in
 * pageIndex.
 */
package com.alratix.teacher.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.teacher.contract.TeacherListView;

public class TeacherListPresenter extends BasePresenter<TeacherListView> {

    private final ApiManager repository;
    /**
     * The next page to ask for; a fresh load sets it to 1, and each successful reply adds one.
     */
    int pageIndex;

    public TeacherListPresenter(TeacherListView view) {
        super(view);
        repository = ApiManager.getInstance();
    }


    public void loadTeachers(String searchWord, int industryId, boolean loadMore) {
        if (loadMore) {
            // Below 2 means no first page has arrived yet, so load-more does nothing.
            if (pageIndex < 2) {
                return;
            }
            repository.getTeacherList(searchWord, industryId, pageIndex, new TeacherMoreCallback(this));
        } else {
            pageIndex = 1;
            repository.getTeacherList(searchWord, industryId, pageIndex, new TeacherFirstPageCallback(this));
        }
    }
}
