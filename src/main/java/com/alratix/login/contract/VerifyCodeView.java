package com.alratix.login.contract;

import com.alratix.common.view.BaseView;

/**
 * View contract for the quick register/bind screen: code sent, code verified, submit error with
 * message and int tag, and login success.
 */
public interface VerifyCodeView extends BaseView {


    void showLoginSuccess(boolean isRegister);

    void showSubmitError(String message, int tag);

    void showCodeSent();

    void onCodeVerified();
}
