package com.alratix.safecenter.presenter;

import com.alratix.bean.BaseBeanModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

/**
 * Reports face login closed for any result, even a null or non-200 one. Only transport errors reach
 * the user, as a short toast.
 */
class ActionCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final SafeCenterPresenter presenter;

    ActionCallback(SafeCenterPresenter safeCenterPresenter) {
        this.presenter = safeCenterPresenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (this.presenter.view != null) {
            this.presenter.view.onFaceLoginClosed();
        }
    }

    @Override
    public void onError(String errorMessage, int statusCode) {
        ToastUtils.showShort(errorMessage);
    }
}
