package com.alratix.certificate.view;

import com.alratix.common.base.view.BaseMvpView;

/**
 * Confirm screen callback; certType is handed back together with the result content.
 */
public interface CertificateConfirmView extends BaseMvpView {
    void applyCertSucc(int certType, String content);
}
