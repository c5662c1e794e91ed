/*
 * Delivers the live-class info reply to the lesson view. On code 200 the data is converted into a
 * LiveInfoBean and shown; any other code passes the code and message to showError. Transport
 * failures only raise a short toast.
 */
package com.alratix.live.presenter;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.LiveInfoBean;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

class LiveInfoCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final LiveLessonPresenter presenter;

    LiveInfoCallback(LiveLessonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        // With no view attached, both branches are skipped, so neither the info nor the error is
        // shown.
        if (presenter.view != null) {
            if (baseBeanModel.getMessage().getErrcode() == 200) {
                LiveInfoBean infoBean = ZJApp.toJavaBean(baseBeanModel.getData(), LiveInfoBean.class);
                presenter.view.showLiveInfo(infoBean);
            } else {
                presenter.view.showError(baseBeanModel.getMessage().getErrcode(), baseBeanModel.getMessage().getErrinfo());
            }
        }
    }

    @Override
    public void onError(String error, int code) {
        ToastUtils.showShort(error);
    }
    }
