/*
 * Handles the selectPointTimeQuestionByCuid reply from loadQuestions. With an attached view and
 * errcode 200, the data is re-serialized and parsed as a list of CourseQuestionModel, then shown
 * as the question list; errors and other codes are dropped.
 */
package com.alratix.studyhistory.request;

import com.google.gson.Gson;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;
import com.alratix.studyhistory.view.CourseDetailView;

import java.util.ArrayList;

class CourseQuestionCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HistoryCoursePresenter presenter;

    CourseQuestionCallback(HistoryCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String message, int code) {
    }

    @Override
    public void onResult(BaseBeanModel model) {
        // The model is null-checked before getMessage is read.
        if(this.presenter.view != null && model != null && model.getMessage().getErrcode() == 200) {
            Gson gson = ZJApp.getGson();
            ArrayList list = (ArrayList)gson.fromJson(gson.toJson(model.getData()), (new CourseQuestionListToken(this)).getType());
            if(this.presenter.view != null) {
                ((CourseDetailView)this.presenter.view).showQuestionList(list);
            }
        }

    }
}
