package com.alratix.login.contract;

import com.alratix.common.view.BaseView;

/**
 * View contract for the phone step: the phone was bound, the code was sent, or the code was verified.
 */
public interface AccountView extends BaseView{


    void onPhoneBound();

    void onCodeSent();

    void onCodeVerified();
}
