package com.alratix.order.presenter;

import com.alratix.common.model.BaseModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

/**
 * Package-private and distinct from com.alratix.callback.ActionCallback. Success tells the view the
 * request is done; failure only toasts.
 */
class ActionCallback implements RequestHelper.ResultCallback<BaseModel> {
    final OrderPresenter presenter;

    ActionCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel result) {
        if (presenter.view != null) {
            presenter.view.onRequestDone();
        }
    }

    @Override
    public void onError(String message, int code) {
        ToastUtils.showShort(message);
    }
}
