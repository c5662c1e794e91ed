/*
 * Handles the result of a test card submission: success calls onSubmitSuccess on the presenter's
 * view and failure shows the message. Both are skipped when the view is null, and the response
 * body and error code are not read.
 */
package com.alratix.testcard.presenter;

import com.alratix.common.model.BaseModel;
import com.alratix.data.RequestHelper;

class TestCardSubmitCallback implements RequestHelper.ResultCallback<BaseModel> {

    final TestCardPresenter presenter;

    TestCardSubmitCallback(TestCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel baseModel) {
        if (presenter.view != null) {
            presenter.view.onSubmitSuccess();
        }
    }

    @Override
    public void onError(String msg, int code) {
        if (presenter.view != null) {
            presenter.view.showMessage(msg);
        }
    }
}
