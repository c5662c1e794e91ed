/*
 * Callbacks a certificate screen implements: list pages with a more flag, apply results by type or
 * by message and code, applicant info, and a plan time check.
 */
package com.alratix.certificate.view;

import com.alratix.bean.CertficateBean;
import com.alratix.certificate.bean.CertApplyBean;
import com.alratix.common.view.BaseView;

import java.util.List;

public interface CertificateView extends BaseView {
    void getCertListSucc(List<CertficateBean> certficateBeans, boolean ismore);

    void applyCertificate(int type);

    void applyCertificate(String msg, int errorCode);

    void applyCertificateSuccess();

    void getCertInfoSuccess(CertApplyBean applyBean);

    void checkPlanIsSuccessByTime(boolean result);
}
