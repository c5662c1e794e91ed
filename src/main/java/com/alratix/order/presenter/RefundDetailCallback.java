/*
 * Converts a refund-detail response into a RefundDetailBean with ZJApp.toJavaBean and hands it to
 * the view. On error the view receives null, so showRefundDetail must accept a missing detail.
 */
package com.alratix.order.presenter;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.RefundDetailBean;
import com.alratix.data.RequestHelper;

class RefundDetailCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final UnitPresenter presenter;

    RefundDetailCallback(UnitPresenter unitPresenter) {
        this.presenter = unitPresenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        // The conversion runs even when the view is already gone; only the delivery is skipped.
        RefundDetailBean refundDetailBean = ZJApp.toJavaBean(result.getData(), RefundDetailBean.class);
        if (presenter.view != null) {
            presenter.view.showRefundDetail(refundDetailBean);
        }
    }

    @Override
    public void onError(String message, int errorCode) {
        if (presenter.view != null) {
            presenter.view.showRefundDetail(null);
        }
    }
}
