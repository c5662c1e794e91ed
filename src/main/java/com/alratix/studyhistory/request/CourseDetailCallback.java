/*
 * Handles the watchHistoryInfoList reply from loadCourseDetail by parsing the data as a list of
 * HistoryCourseDetailBean and showing it on the view. A failure passes its message to the view
 * instead.
 */
package com.alratix.studyhistory.request;

import com.google.gson.Gson;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;
import com.alratix.studyhistory.view.CourseDetailView;

import java.util.List;

class CourseDetailCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HistoryCoursePresenter presenter;

    CourseDetailCallback(HistoryCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if(this.presenter.view != null) {
            Gson gson = ZJApp.getGson();
            // Serializing the untyped data back to JSON lets Gson rebuild typed beans, with the
            // token supplying the generic element type.
            List list = (List)gson.fromJson(gson.toJson(model.getData()), (new HistoryCourseDetailListToken(this)).getType());
            ((CourseDetailView)this.presenter.view).showCourseDetails(list);
        }
    }

    @Override
    public void onError(String message, int code) {
        if(this.presenter.view != null) {
            ((CourseDetailView)this.presenter.view).showErrorMessage(message);
        }
    }
}
