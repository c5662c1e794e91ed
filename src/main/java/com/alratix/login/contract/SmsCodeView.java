package com.alratix.login.contract;

import com.alratix.common.view.BaseView;

/**
 * View contract for the phone step: success, or failure with the server message and code.
 */
public interface SmsCodeView extends BaseView {

    void showPhoneError(String message, int code);

    void showPhoneSent();
}
