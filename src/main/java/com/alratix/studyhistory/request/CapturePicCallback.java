/*
 * Turns the loadCapturePic reply into a CapturePicInfo for the presenter's view. It does so only
 * when a view is attached and the reply reports errcode 200, and errors are ignored.
 */
package com.alratix.studyhistory.request;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.CapturePicInfo;
import com.alratix.data.RequestHelper;

class CapturePicCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HistoryCoursePresenter presenter;

    CapturePicCallback(HistoryCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String message, int code) {
    }

    @Override
    public void onResult(BaseBeanModel model) {
        // A null model or any other errcode, such as 500, leaves the view untouched.
        if(this.presenter.view != null && model != null && model.getMessage().getErrcode() == 200) {
            CapturePicInfo info = ZJApp.convert(model.getData(), CapturePicInfo.class);
            this.presenter.view.showCapturePicInfo(info);
        }

    }
}
