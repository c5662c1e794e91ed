/*
 * Shows the course's timed questions on the CourseStudyPresenter view when the response has
 * errcode 200.
 */
package com.alratix.studyplan.net;

import com.google.gson.Gson;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.CourseQuestionModel;
import com.alratix.data.RequestHelper;

import java.util.ArrayList;

class CourseQuestionListCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
        final CourseStudyPresenter presenter;

        CourseQuestionListCallback(CourseStudyPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResult(BaseBeanModel result) {
            if (presenter.view != null && result != null) {
                // Non-200 responses and request errors leave the view untouched.
                if (result.getMessage().getErrcode() == 200) {
                    Gson gson = ZJApp.getGson();
                    // The generic data is serialized back to JSON and parsed again with the
                    // token's type, which yields typed CourseQuestionModel elements.
                    ArrayList<CourseQuestionModel> list = gson.fromJson(gson.toJson(result
                            .getData()), new CourseQuestionListTypeToken(this).getType());
                    // The view is checked again after parsing, just before the call.
                    if (presenter.view != null) {

                        presenter.view.showQuestions(list);
                    }
                }
            }
        }

        @Override
        public void onError(final String err, final int code) {

        }
    }
