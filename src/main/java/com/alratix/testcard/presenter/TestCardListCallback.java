package com.alratix.testcard.presenter;

import com.alratix.common.model.TestCardListDataModel;
import com.alratix.data.RequestHelper;

class TestCardListCallback implements RequestHelper.ResultCallback<TestCardListDataModel> {

    final TestCardPresenter presenter;

    TestCardListCallback(TestCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(TestCardListDataModel t) {
        if (presenter.view != null) {
            presenter.view.showTestCards(t.getData());
        }
    }

    @Override
    public void onError(String msg, int code) {
        if (presenter.view != null) {
            presenter.view.showMessage(msg);
        }
    }
}
