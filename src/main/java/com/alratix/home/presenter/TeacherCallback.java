/*
 * Parses a 200 teacher response into a TeacherListBean through a Gson JSON round trip and shows
 * it. On error, it asks the attached view to refresh its list. A detached view or another code
 * leaves everything unchanged.
 */
package com.alratix.home.presenter;

import com.google.gson.Gson;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.TeacherListBean;
import com.alratix.data.RequestHelper;

class TeacherCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final TeacherPresenter presenter;

    TeacherCallback(TeacherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (presenter.view == null || model.getMessage().getErrcode() != 200) return;
        Gson gson = ZJApp.getGson();
        TeacherListBean teacherList = gson.fromJson(gson.toJson(model.getData()), TeacherListBean.class);
        presenter.view.showTeachers(teacherList);
    }

    @Override
    public void onError(String msg, int code) {
        if (presenter.view != null) {
            presenter.view.refreshList();
        }
    }
}
