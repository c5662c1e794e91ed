/*
 * Shows the HomePresenter view's empty view once any reply arrives, whatever its code or data,
 * while a request error does nothing.
 */
package com.alratix.home.presenter;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class RefreshCallback2 implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter owner;

    RefreshCallback2(HomePresenter homePresenter) {
        owner = homePresenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (owner.view != null) {
            owner.view.showEmptyView();
        }
    }

    @Override
    public void onError(String msg, int code) {
    }
}
