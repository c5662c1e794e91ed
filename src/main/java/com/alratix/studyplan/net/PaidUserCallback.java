/*
 * Handles a next-page response for PlanClassPresenter.loadPaidUsers with load true: the page is
 * shown and the presenter's page index advances; failure ends loading and shows a generic
 * list-failure text.
 */
package com.alratix.studyplan.net;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.model.response.FindUserPaidModel;
import com.alratix.data.RequestHelper;

class PaidUserCallback implements RequestHelper.ResultCallback<FindUserPaidModel> {
    final PlanClassPresenter presenter;

    PaidUserCallback(PlanClassPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(FindUserPaidModel model) {
       if (presenter.view != null && model != null) {
            presenter.view.showUserPaid(model);
           // Incrementing only after a page is shown keeps pageIndex at the next page to fetch,
           // e.g. showing page 2 leaves it at 3.
           presenter.pageIndex++;
        }
    }

    @Override
    public void onError(String error, int errCode) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showLoadFinished();
        presenter.view.showMessage(ZJApp.context.getString(R.string.get_list_data_fail));
    }
}
