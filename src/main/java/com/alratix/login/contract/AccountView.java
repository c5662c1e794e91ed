package com.alratix.login.contract;

import com.alratix.common.view.BaseView;

/**
 * View contract for the account step: move on, report a wrong password, or hide the keyboard.
 */
public interface AccountView extends BaseView{


    void showNextStep();

    void showPasswordError();

    void hideKeyboard();
}
