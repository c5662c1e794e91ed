package com.alratix.login.contract;

import com.alratix.common.view.BaseView;

/**
 * View contract for face login: success, or failure with the server message and code.
 */
public interface SmsCodeView extends BaseView {

    void showFaceLoginError(String message, int code);

    void showFaceLoginSuccess();
}
