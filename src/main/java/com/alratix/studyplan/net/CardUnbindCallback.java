/*
 * Completes the request started by CardBindPresenter.unbindCard: success only hides the view's
 * loading indicator and failure shows the message text; the response body is not read.
 */
package com.alratix.studyplan.net;

import com.alratix.common.model.BaseModel;
import com.alratix.data.RequestHelper;

class CardUnbindCallback implements RequestHelper.ResultCallback<BaseModel> {
    final CardBindPresenter presenter;

    CardUnbindCallback(CardBindPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel model) {
        presenter.view.hideLoading();
    }

    @Override
    public void onError(String msg, int code) {
        presenter.view.showMessage(msg);
    }
}
