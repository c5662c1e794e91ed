package com.alratix.login.contract;

import com.alratix.common.view.BaseView;

/**
 * View contract for sending a code: success, or failure with the server message and code.
 */
public interface PhoneView extends BaseView {

    void showCodeSent();

    void showCodeError(String message, int code);
}
