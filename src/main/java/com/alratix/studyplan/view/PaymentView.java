/*
 * Two argument-free callbacks, one for each kind of payment.
 */
package com.alratix.studyplan.view;

import com.alratix.common.view.BaseView;

/**
 * 支付相关返回
 */
public interface PaymentView extends BaseView {
    void jitipayment();
    void cardpayment();
}
