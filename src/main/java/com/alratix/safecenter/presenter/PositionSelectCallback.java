package com.alratix.safecenter.presenter;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

/**
 * Tells the view the unbinding succeeded. The oauth type reported is the one captured when the request
 * was made, not anything read from the response.
 */
class PositionSelectCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final SafeCenterPresenter presenter;

    final int oauthType;

    PositionSelectCallback(SafeCenterPresenter safeCenterPresenter, int oauthType) {
        this.presenter = safeCenterPresenter;
        this.oauthType = oauthType;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        // Errors and non-200 replies change nothing.
        if (result != null && result.getMessage().getErrcode() == 200 && this.presenter.view != null) {
            this.presenter.view.onOauthUnbound(this.oauthType);
        }
    }

    @Override
    public void onError(String errorMessage, int statusCode) {
    }
}
