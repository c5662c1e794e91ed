/*
 * Handles the reply to a coupon list request: when the reply's message code is 200, it converts
 * the reply's data into a list of coupon models and hands the list to the presenter's view. On a
 * request error it shows the error message through that view.
 */
package com.alratix.coupon.presenter;

import com.google.gson.Gson;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.model.CouponModel;
import com.alratix.data.RequestHelper;

import java.util.ArrayList;

class CouponListCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final CouponPresenter presenter;

    CouponListCallback(CouponPresenter couponPresenter) {
        presenter = couponPresenter;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {

        // Any other code is dropped: neither a list nor a message reaches the view.
        if (baseBeanModel.getMessage().getErrcode() == 200) {

            // Round-trip through JSON to turn the untyped data into coupon models
            Gson gson = ZJApp.getGson();
            ArrayList<CouponModel> datas = gson.fromJson(gson.toJson(baseBeanModel.getData()),
                    new CouponListTypeToken(this).getType());
            if (presenter.view != null) {
                presenter.view.showCouponList(datas);
            }
        }
    }

    @Override
    public void onError(String message, int code) {
        presenter.view.showMessage(message);
    }
}
