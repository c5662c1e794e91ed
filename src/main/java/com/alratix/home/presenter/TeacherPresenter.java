package com.alratix.home.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.home.view.TeacherListView;

public class TeacherPresenter extends BasePresenter<TeacherListView> {
    private final ApiManager repository = ApiManager.getInstance();

    public TeacherPresenter(TeacherListView view) {
        super(view);
    }

    public void loadTeachers(int page) {
        // The query "" and the 1 are fixed. Only the page number varies between calls.
        repository.selectAuthorListByUser("", 1, page, new TeacherCallback(this));
    }
}
