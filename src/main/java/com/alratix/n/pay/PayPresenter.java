/*
 * Starts each payment request through the shared ApiManager. Each response goes to a new callback
 * object that keeps this presenter, and the callbacks read its activity and view to launch payment
 * screens and show results.
 */
package com.alratix.n.pay;

import android.app.Activity;
import android.view.View;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.n.view.PayView;

public class PayPresenter extends BasePresenter<PayView> {
    /**
     * Package-private so the callbacks can hand it to the payment calls.
     */
    Activity activity;
    private final ApiManager dataManager;

    public PayPresenter(PayView view, Activity activity) {
        super(view);
        this.activity = activity;
        this.dataManager = ApiManager.getInstance();
    }

    public void requestWxPay(String orderNumber) {
        dataManager.getWxOrderInfo(orderNumber, new WxPayCallback(this));
    }

    public void queryPayResult(String orderNumber) {
        dataManager.getOrderByNumber(orderNumber, new PaymentVerifyCallback(this));
    }

    /**
     * Only this request shows loading here. PayFlagCallback dismisses it once a result arrives.
     */
    public void getUnionPayFlag(View view) {
        if (this.view != null) {
            this.view.showLoading();
        }
        dataManager.getDefaultData(new PayFlagCallback(this, view));
    }

    public void requestOrder(int payWay, String orderNo) {
        // The response always goes to AliPayCallback, whatever payWay is.
        dataManager.getPayData(payWay, orderNo, new AliPayCallback(this));
    }

    public void requestUnionPay(String orderNo) {
        dataManager.submitPayOrder(orderNo, new UnionPayCallback(this));
    }
}
