/*
 * Reports the outcome of the exam download request. A non-null ExamDownModel goes to the view's
 * showDownload, an error message goes to showMessage, and a null model is ignored.
 */
package com.alratix.exam.presenter;

import com.alratix.common.model.ExamDownModel;
import com.alratix.data.RequestHelper;

class ExamDownloadCallback implements RequestHelper.ResultCallback<ExamDownModel> {

    final ExamPresenter presenter;

    ExamDownloadCallback(ExamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ExamDownModel model) {
        if (model != null) {
            presenter.view.showDownload(model);
        }
    }

    @Override
    public void onError(String error, int code) {
        presenter.view.showMessage(error);
    }
}
