/*
 * Shows the data of a good-class response on the attached view. On error it shows the message and
 * then dismisses loading. With no view attached, both paths do nothing.
 */
package com.alratix.home.presenter;

import com.alratix.bean.GoodClassBean;
import com.alratix.data.RequestHelper;

class GoodClassCallback implements RequestHelper.ResultCallback<GoodClassBean> {
    final HomePresenter2 presenter;

    GoodClassCallback(HomePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(GoodClassBean bean) {

        if (presenter.view != null) {
            presenter.view.showGoodClass(bean.getData());
        }
    }

    @Override
    public void onError(String msg, int code) {
        if (presenter.view != null) {
            presenter.view.showError(msg);
            presenter.view.dismissLoading();
        }
    }
}
