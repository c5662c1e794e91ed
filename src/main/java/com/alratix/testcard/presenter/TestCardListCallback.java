/*
 * Takes the result of the test card list request for TestCardPresenter. It forwards the list data
 * or the error message to the presenter's view and does nothing when the view is null.
 */
package com.alratix.testcard.presenter;

import com.alratix.common.model.TestCardListDataModel;
import com.alratix.data.RequestHelper;

class TestCardListCallback implements RequestHelper.ResultCallback<TestCardListDataModel> {

    final TestCardPresenter presenter;

    TestCardListCallback(TestCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(TestCardListDataModel model) {
        if (presenter.view != null) {
            presenter.view.showTestCards(model.getData());
        }
    }

    @Override
    public void onError(String msg, int code) {
        if (presenter.view != null) {
            presenter.view.showMessage(msg);
        }
    }
}
