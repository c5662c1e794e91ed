/*
 * Finishes a remind-binding request for the lesson presenter. Code 200 reports the isRemind value
 * captured when the request was made. Any other code toasts the server message, whether or not a
 * view is attached.
 */
package com.alratix.live.presenter;

import com.alratix.bean.BaseBeanModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

/**
 * Reports a successful remind binding. isRemind is kept so the view learns which way the reminder
 * changed.
 */
class PointUpdateCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final LiveLessonPresenter presenter;
    /**
     * Fixed at construction, so each request gets its own callback carrying the value that request
     * sent.
     */
    final int isRemind;

    PointUpdateCallback(LiveLessonPresenter presenter, int isRemind) {
        this.presenter = presenter;
        this.isRemind = isRemind;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        if (baseBeanModel.getMessage().getErrcode() == 200) {
            if (presenter.view != null) {
                presenter.view.onRemindUpdated(isRemind);
            }
        } else {
            ToastUtils.showShort(baseBeanModel.getMessage().getErrinfo());
        }
    }

    @Override
    public void onError(String error, int code) {
    }
    }
