/*
 * Receives the result of a head-image upload from RegisterPresenter.uploadHeadImg, which showed
 * the loading indicator first. Success passes the returned URL to the view only when the result
 * and its data are both non-null. Failure shows a network message and dismisses loading. Nothing
 * happens when the view is null.
 */
package com.alratix.login.presenter;

import com.alratix.common.model.UserHeadImgModel;
import com.alratix.common.view.BaseView;
import com.alratix.data.RequestHelper;
import com.alratix.login.contract.RegisterView;

class HeadImgCallback implements RequestHelper.ResultCallback<UserHeadImgModel> {
    final RegisterPresenter presenter;

    HeadImgCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(UserHeadImgModel result) {
        if (presenter.view == null) {
            return;
        }

        BaseView view = presenter.view;
        if (view == null) {
            return;
        }

        // Loading is dismissed whatever the result holds; only a result with data sets the URL.
        presenter.view.dismissLoading();
        if(result!=null){
            if(result.getData()!=null){
                ((RegisterView) view).setHeadImgUrl(result.getData().getUrl());
            }
        }

    }

    @Override
    public void onError(String msg, int code) {
        BaseView view = presenter.view;
        if (view != null) {
            view.showMessage("网络连接失败");
            presenter.view.dismissLoading();
        }
    }
}
