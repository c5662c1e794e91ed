/*
 * Turns the response data into a CapturePicInfo with ZJApp.toJavaBean and gives it to the view's
 * showCapturePic. Nothing happens when the view is detached, when the response is null, or on
 * error.
 */
package com.alratix.studyplan.net;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.CapturePicInfo;
import com.alratix.data.RequestHelper;

class CapturePicCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final StudyPlanPresenter presenter;

    CapturePicCallback(StudyPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (presenter.view == null || model == null) {
            return;
        }
        CapturePicInfo info = ZJApp.toJavaBean(model.getData(), CapturePicInfo.class);
        presenter.view.showCapturePic(info);
    }

    @Override
    public void onError(String message, int err) {
    }
}
