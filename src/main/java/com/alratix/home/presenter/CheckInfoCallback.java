/*
 * Delivers a whole-info check result to the view, along with the item position captured when the
 * request was made. A 200 code with an attached view converts the data to a CheckInfoBean and
 * shows it at that position. Any other code toasts the server's error info.
 */
package com.alratix.home.presenter;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.CheckInfoBean;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

class CheckInfoCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter presenter;
    final int position;

    CheckInfoCallback(HomePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (model != null && model.getMessage().getErrcode() == 200 && presenter.view != null) {
            CheckInfoBean checkInfo = ZJApp.convertData(model.getData(), CheckInfoBean.class);
            presenter.view.showCheckInfoAt(checkInfo, position);
        } else if (model.getMessage().getErrcode() != 200) {
            ToastUtils.showShort(model.getMessage().getErrinfo());
        }
    }

    @Override
    public void onError(String msg, int code) {
        // On error, the view is called only while it is still attached.
        if (presenter.view != null) {
            presenter.view.showCourseTip(msg, code);
        }
    }
}
