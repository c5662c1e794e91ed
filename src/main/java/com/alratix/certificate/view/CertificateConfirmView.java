package com.alratix.certificate.view;

import com.alratix.common.view.BaseView;

/**
 * Confirm screen callback; the reply's code is handed back together with its message.
 */
public interface CertificateConfirmView extends BaseView {
    void applyCertSucc(int errorCode, String message);
}
