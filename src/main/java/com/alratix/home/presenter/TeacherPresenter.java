package com.alratix.home.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.home.view.TeacherListView;

public class TeacherPresenter extends BasePresenter<TeacherListView> {
    private final ApiManager repository = ApiManager.getInstance();

    public TeacherPresenter(TeacherListView view) {
        super(view);
    }

    public void loadTeachers(int industryId) {
        // The name "" and page 1 are fixed. Only the industry id varies between calls.
        repository.selectAuthorListByUser("", 1, industryId, new TeacherCallback(this));
    }
}
