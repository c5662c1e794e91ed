/*
 * Screen callbacks for applying for a certificate: one delivers course beans with a more flag,
 * another a course name with its years.
 */
package com.alratix.certificate.view;

import com.alratix.certificate.bean.CertCourseApplyBean;
import com.alratix.common.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface CertificateApplyView extends BaseView {
    void getCourseSuccess(List<CertCourseApplyBean> beans, boolean isMore);

    void applyCertCheckInfo(String courseName, ArrayList<Integer> years);
}
