/*
 * Handles the getPlanCourseState reply from loadCourseDetails by parsing the data into
 * HistoryCourseDetailBean items. It passes them to showCourseDetailsPage along with the caller's
 * append flag, and errors show their message on the view.
 */
package com.alratix.studyhistory.request;

import com.google.gson.Gson;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;
import com.alratix.studyhistory.view.CourseDetailView;

import java.util.List;

class CourseDetailWithFlagCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HistoryCoursePresenter presenter;
    /**
     * Carried unchanged from loadCourseDetails to showCourseDetailsPage, so the view learns which
     * kind of load this reply answers.
     */
    final boolean append;

    CourseDetailWithFlagCallback(HistoryCoursePresenter presenter, boolean append) {
        this.presenter = presenter;
        this.append = append;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if(this.presenter.view != null) {
            Gson gson = ZJApp.getGson();
            List list = (List)gson.fromJson(gson.toJson(model.getData()), (new CourseDetailWithFlagListToken(this)).getType());
            ((CourseDetailView)this.presenter.view).showCourseDetailsPage(list, this.append);
        }
    }

    @Override
    public void onError(String message, int code) {
        if(this.presenter.view != null) {
            ((CourseDetailView)this.presenter.view).showErrorMessage(message);
        }
    }
}
