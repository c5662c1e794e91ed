/*
 * Converts a 200 check-info response to a CheckInfoBean and shows it on the view. Nothing is shown
 * for a null model, another code, a detached view, or an error.
 */
package com.alratix.home.presenter;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.CheckInfoBean;
import com.alratix.data.RequestHelper;

class FragmentCheckInfoCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter2 presenter;

    FragmentCheckInfoCallback(HomePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (model != null && model.getMessage().getErrcode() == 200 && presenter.view != null) {
            CheckInfoBean checkInfo = ZJApp.convertData(model.getData(), CheckInfoBean.class);
            if (presenter.view != null)
                presenter.view.showCheckInfo(checkInfo);
        }
    }

    @Override
    public void onError(String msg, int code) {
    }
}
