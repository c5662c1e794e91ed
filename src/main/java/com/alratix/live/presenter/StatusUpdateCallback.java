/*
 * Finishes a certificate-application request. Code 200 calls onCertApplied on an attached view;
 * any other code shows the server's error message as a toast, even when no view is attached.
 */
package com.alratix.live.presenter;

import com.alratix.bean.BaseBeanModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

/**
 * Confirms a certificate application. The reply only signals success and passes no data to the view.
 */
class StatusUpdateCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final LiveLessonPresenter presenter;

    StatusUpdateCallback(LiveLessonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        // A success that arrives with no view attached is dropped.
        if (baseBeanModel.getMessage().getErrcode() == 200) {
            if (presenter.view != null) {
                presenter.view.onCertApplied();
            }
        } else {
            ToastUtils.showShort(baseBeanModel.getMessage().getErrinfo());
        }
    }

    @Override
    public void onError(String error, int code) {
    }
    }
