package com.alratix.safecenter.presenter;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

/**
 * Tells the view the update succeeded. The position reported is the one captured when the request
 * was made, not anything read from the response.
 */
class PositionSelectCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final SafeCenterPresenter presenter;

    final int position;

    PositionSelectCallback(SafeCenterPresenter safeCenterPresenter, int position) {
        this.presenter = safeCenterPresenter;
        this.position = position;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        // Errors and non-200 replies change nothing.
        if (result != null && result.getMessage().getErrcode() == 200 && this.presenter.view != null) {
            this.presenter.view.onPositionSelected(this.position);
        }
    }

    @Override
    public void onError(String errorMessage, int statusCode) {
    }
}
