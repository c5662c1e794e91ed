/*
 * Reports the result of an add-to-cart request as a toast. Success shows a success toast only
 * while the presenter's view is set. An error always toasts: codes 2505, 2516 and 2517 get a
 * localized message, and any other code shows the message it came with.
 */
package com.alratix.home.presenter;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.model.ResultIntDataModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

class AddCartCallback implements RequestHelper.ResultCallback<ResultIntDataModel> {
    final HomePresenter2 presenter;

    AddCartCallback(HomePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ResultIntDataModel model) {
        if (presenter.view != null) {
            ToastUtils.showLongToastSuccImg(ZJApp.instance.getString(R.string.add_shopping_success));
        }
    }

    @Override
    public void onError(String msg, int code) {
        if (code == 2505) {
            msg = ZJApp.instance.getString(R.string.already_have_shopping_cart);
        } else if (code == 2516) {
            msg = ZJApp.instance.getString(R.string.area_no_buy);
        } else if (code == 2517) {
            msg = ZJApp.instance.getString(R.string.course_offline);
        }
        ToastUtils.showShort(msg);
    }
}
