package com.alratix.live.presenter;

import com.alratix.bean.BaseBeanModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

/**
 * Reports a successful remind binding for one item. targetId is kept so the view learns which item
 * changed.
 */
class PointUpdateCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final LiveLessonPresenter presenter;
    final int targetId;

    PointUpdateCallback(LiveLessonPresenter presenter, int targetId) {
        this.presenter = presenter;
        this.targetId = targetId;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        if (baseBeanModel.getMessage().getErrcode() == 200) {
            if (presenter.view != null) {
                presenter.view.onItemUpdated(targetId);
            }
        } else {
            // This toast shows even when no view is attached.
            ToastUtils.showShort(baseBeanModel.getMessage().getErrinfo());
        }
    }

    @Override
    public void onError(String error, int code) {
    }
    }
