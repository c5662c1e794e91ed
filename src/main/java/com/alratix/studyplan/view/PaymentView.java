package com.alratix.studyplan.view;

import com.alratix.common.base.view.BaseMvpView;

/**
 * 支付相关返回
 */
public interface PaymentView extends BaseMvpView {
    void jitipayment();
    void cardpayment();
}
