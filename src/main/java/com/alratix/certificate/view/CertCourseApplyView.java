/*
 * Callback contract, on top of BaseView, for a screen that receives pages of CertCourseApplyBean
 * items with an isNoMore flag, plus status messages paired with an int code.
 */
package com.alratix.certificate.view;

import com.alratix.certificate.bean.CertCourseApplyBean;
import com.alratix.common.view.BaseView;

import java.util.List;

public interface CertCourseApplyView extends BaseView {

    void showCourseApplyList(List<CertCourseApplyBean> list, boolean isNoMore);

    void showStatusMessage(int status, String message);
}
