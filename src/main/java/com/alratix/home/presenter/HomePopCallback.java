/*
 * Converts a 200 popup response to a HomePopModel and shows it on the attached view. Null models,
 * other codes, a detached view and errors are all ignored.
 */
package com.alratix.home.presenter;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.HomePopModel;
import com.alratix.data.RequestHelper;

class HomePopCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter presenter;

    HomePopCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (model != null && model.getMessage().getErrcode() == 200 && presenter.view != null) {
            HomePopModel bean = ZJApp.convertData(model.getData(), HomePopModel.class);
            presenter.view.showPopup(bean);
        }
    }

    @Override
    public void onError(String msg, int code) {

    }
}
