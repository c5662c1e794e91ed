/*
 * Declares the view hook that PaymentVerifyCallback calls after a successful order lookup.
 */
package com.alratix.n.view;

import com.alratix.common.view.BaseView;

public interface PayView extends BaseView {
    void onPaymentVerified();
}
