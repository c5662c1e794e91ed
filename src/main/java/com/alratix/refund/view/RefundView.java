/*
 * Declares the screen contract used by the refund callbacks. showRefundDetail may receive null on
 * error, and onRefundSuccess is followed by a message, while failures arrive through showError.
 */
package com.alratix.refund.view;

import com.alratix.bean.RefundCourse;
import com.alratix.bean.RefundDetailBean;
import com.alratix.common.view.BaseView;

import java.util.List;

public interface RefundView extends BaseView {
    void showRefundDetail(RefundDetailBean detailBean);

    void showRefundCourses(List<RefundCourse> refundCourses);

    void showError(String message, int errorCode);

    void onRefundSuccess();
}
