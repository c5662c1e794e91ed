/*
 * Handles the first-page response for loadPaidUsers with load false the same way as
 * PaidUserCallback, showing the page and advancing pageIndex, or ending loading with a generic
 * failure text.
 */
package com.alratix.studyplan.net;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.model.response.FindUserPaidModel;
import com.alratix.data.RequestHelper;

class PaidUserPageCallback implements RequestHelper.ResultCallback<FindUserPaidModel> {
    final PlanClassPresenter presenter;

    PaidUserPageCallback(PlanClassPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(FindUserPaidModel model) {
        if (presenter.view != null && model != null) {
            presenter.view.showUserPaid(model);
            // After the first page pageIndex goes from 1 to 2, which lets a later load-more
            // request pass the pageIndex < 2 check.
            presenter.pageIndex++;
        }
    }

    @Override
    public void onError(String error, int errCode) {
        if (presenter.view != null) {
            presenter.view.showLoadFinished();
            presenter.view.showMessage(ZJApp.context.getString(R.string.get_list_data_fail));
        }
    }
}
