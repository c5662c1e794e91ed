package com.alratix.login.contract;

import com.alratix.common.view.BaseView;

/**
 * View contract for the verify dialog: success, error with message and int tag, hiding, agreed
 * flag.
 */
public interface VerifyCodeView extends BaseView {


    void setAgreed(boolean isRegister);

    void showVerifyError(String meesage, int tag);

    void showVerifySuccess();

    void hideVerifyDialog();
}
