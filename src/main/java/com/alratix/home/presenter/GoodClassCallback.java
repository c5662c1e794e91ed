package com.alratix.home.presenter;

import com.alratix.bean.GoodClassBean;
import com.alratix.data.RequestHelper;

class GoodClassCallback implements RequestHelper.ResultCallback<GoodClassBean> {
    final HomePresenter2 fragment;

    GoodClassCallback(HomePresenter2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(GoodClassBean bean) {

        if (fragment.view != null) {
            // bean is not null-checked before getData().
            fragment.view.showGoodClass(bean.getData());
        }
    }

    @Override
    public void onError(String msg, int code) {
        if (fragment.view != null) {
            // Loading is dismissed only on this error path.
            fragment.view.showError(msg);
            fragment.view.dismissLoading();
        }
    }
}
