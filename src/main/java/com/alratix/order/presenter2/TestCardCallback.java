/*
 * Shows the card settlement data loaded by OrderPresenter.loadTestCard, or forwards the status and
 * message to showError on failure. Nothing happens while the presenter's view is null.
 */
package com.alratix.order.presenter2;

import com.alratix.common.model.TestCardDataModel;
import com.alratix.data.RequestHelper;

class TestCardCallback implements RequestHelper.ResultCallback<TestCardDataModel> {
    final OrderPresenter presenter;

    TestCardCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(TestCardDataModel model) {
        if (null != presenter.view){
            presenter.view.showTestCard(model.getData());
        }
    }

    @Override
    public void onError(String eMsg, int status) {
        if (null != presenter.view){
            presenter.view.showError(status,eMsg);
        }
    }
}
