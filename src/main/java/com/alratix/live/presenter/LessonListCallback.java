/*
 * Turns a successful lesson-list reply into a typed list and hands it to the presenter's view. The
 * reply data is serialized back to JSON with the shared Gson and parsed again using the generic
 * list type captured by LessonListTypeToken.
 */
package com.alratix.live.presenter;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.LiveLessonBean;
import com.alratix.data.RequestHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

class LessonListCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final LiveLessonPresenter presenter;

    LessonListCallback(LiveLessonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        // Only code 200 produces a list; any other code leaves the view as it was.
        if (baseBeanModel.getMessage().getErrcode() == 200) {
            Type type = new LessonListTypeToken(this).getType();
            ArrayList<LiveLessonBean> lessons = ZJApp.getGson().fromJson(ZJApp.getGson().toJson(baseBeanModel.getData()),
                    type);
            if (presenter.view != null) {
                presenter.view.showLessonList(lessons);
            }
        }

    }

    @Override
    public void onError(String error, int code) {
    }
    }
