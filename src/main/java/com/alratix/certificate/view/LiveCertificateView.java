/*
 * Smaller callback set: a certificate list page plus two applyCertificate overloads, one of them
 * carrying a message and error code.
 */
package com.alratix.certificate.view;

import com.alratix.bean.CertficateBean;
import com.alratix.common.view.BaseView;

import java.util.List;

public interface LiveCertificateView extends BaseView {
    void getCertListSucc(List<CertficateBean> certficateBeans, boolean ismore);

    void applyCertificate(String msg, int errorCode);

    void applyCertificate();
}
