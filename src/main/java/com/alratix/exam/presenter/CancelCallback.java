/*
 * Reports the outcome of the cancel-sign-up request to the presenter's view. A non-null model
 * calls onCancelSuccess, an error shows its message, and a null model does nothing.
 */
package com.alratix.exam.presenter;

import com.alratix.common.model.BaseModel;
import com.alratix.data.RequestHelper;

class CancelCallback implements RequestHelper.ResultCallback<BaseModel> {

    final ExamPresenter presenter;

    CancelCallback(ExamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel model) {
        if (model != null) {
            presenter.view.onCancelSuccess();
        }
    }

    @Override
    public void onError(String error, int code) {
        presenter.view.showMessage(error);

    }
}
