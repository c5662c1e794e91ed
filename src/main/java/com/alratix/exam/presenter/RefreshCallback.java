/*
 * Reports the outcome of the regenerate request. A non-null model calls the view's onRegenerating,
 * an error shows its message, and a null model does nothing.
 */
package com.alratix.exam.presenter;

import com.alratix.common.model.BaseModel;
import com.alratix.data.RequestHelper;

class RefreshCallback implements RequestHelper.ResultCallback<BaseModel> {

    final ExamPresenter presenter;

    RefreshCallback(ExamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel model) {
        if (model != null) {
            presenter.view.onRegenerating();
        }
    }

    @Override
    public void onError(String error, int code) {
        presenter.view.showMessage(error);

    }
}
