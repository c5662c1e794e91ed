/*
 * Handles the bind-account request from CardBindPresenter.bindCard: success calls showLoading4 on
 * the view and failure shows the server message.
 */
package com.alratix.studyplan.net;

import com.alratix.common.model.BaseModel;
import com.alratix.data.RequestHelper;

class CardBindCallback implements RequestHelper.ResultCallback<BaseModel> {
    final CardBindPresenter presenter;

    CardBindCallback(CardBindPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel model) {
        // The response body is not read; any successful response triggers showLoading4.
        presenter.view.showLoading4();
    }

    @Override
    public void onError(String msg, int code) {
        presenter.view.showMessage(msg);
    }
}
