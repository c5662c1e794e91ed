/*
 * Reports the outcome of submitRecordWithType to the view through onCaptureSubmitted, together
 * with the capture type the request was made for.
 */
package com.alratix.studyhistory.request;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class StatusCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HistoryCoursePresenter presenter;
    final int captureType;

    StatusCallback(HistoryCoursePresenter presenter, int captureType) {
        this.presenter = presenter;
        this.captureType = captureType;
    }

    @Override
    public void onError(String message, int code) {
        // Errors and replies both report through onCaptureSubmitted, errors with their own code.
        if(this.presenter.view != null) {
            this.presenter.view.onCaptureSubmitted(code, this.captureType);
        }
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if(this.presenter.view != null) {
            // Success passes the server's errcode, such as 200, not a fixed value, so the view has
            // to check the code on both paths.
            this.presenter.view.onCaptureSubmitted(model.getMessage().getErrcode(), this.captureType);
        }
    }
}
