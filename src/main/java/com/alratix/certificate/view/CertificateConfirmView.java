package com.alratix.certificate.view;

import com.alratix.common.view.BaseView;

/**
 * Confirm screen callback; certType is handed back together with the result content.
 */
public interface CertificateConfirmView extends BaseView {
    void applyCertSucc(int certType, String content);
}
