/*
 * Declares the callbacks a presenter uses to deliver two kinds of payment detail, signal that a
 * request finished, and report an error message and code.
 */
package com.alratix.refund.view;

import com.alratix.common.model.BKDetailsModel;
import com.alratix.common.model.OrderPayDetails;
import com.alratix.common.view.BaseView;

public interface PayDetailView extends BaseView {

    void showPayDetails(OrderPayDetails.DataBean dataBean);

    void showBkDetails(BKDetailsModel.DataBean dataBean);

    void onRequestDone();

    void showError(String message, int errorCode);
}
