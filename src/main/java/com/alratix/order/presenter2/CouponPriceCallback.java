/*
 * Ends the loading indicator that OrderPresenter.queryCouponPrice shows, then passes the coupon
 * prices or the error message to the view.
 */
package com.alratix.order.presenter2;

import com.alratix.common.model.CouponPriceDataModel;
import com.alratix.data.RequestHelper;

class CouponPriceCallback implements RequestHelper.ResultCallback<CouponPriceDataModel> {
    final OrderPresenter presenter;

    CouponPriceCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(CouponPriceDataModel model) {
        if (null != presenter.view && null != model){
            presenter.view.dismissLoading();
            // Both prices arrive as strings and are parsed here, prePrice first and realPrice
            // second; for example "99.00" and "79.50" become 99.0 and 79.5.
            presenter.view.showCouponPrice(Double.parseDouble(model.getData().getPrePrice()),
                    Double.parseDouble(model.getData().getRealPrice()));
        }
    }

    @Override
    public void onError(String eMsg, int status) {
        if (null != presenter.view){
            presenter.view.dismissLoading();
            presenter.view.showMessage(eMsg);
        }
    }
}
