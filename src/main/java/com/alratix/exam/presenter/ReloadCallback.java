/*
 * Reports the outcome of the sign-up request. A non-null model calls the view's onSignUpSuccess,
 * an error shows its message, and a null model is ignored.
 */
package com.alratix.exam.presenter;

import com.alratix.common.model.BaseModel;
import com.alratix.data.RequestHelper;

class ReloadCallback implements RequestHelper.ResultCallback<BaseModel> {

    final ExamPresenter presenter;

    ReloadCallback(ExamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel model) {
        if (model != null) {
            presenter.view.onSignUpSuccess();
        }
    }

    @Override
    public void onError(String error, int code) {
        presenter.view.showMessage(error);
    }
}
