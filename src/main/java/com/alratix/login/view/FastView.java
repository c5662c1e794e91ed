package com.alratix.login.view;

import com.alratix.common.base.view.BaseMvpView;

public interface FastView extends BaseMvpView {


    /**
     * The flag lets the view handle a new user differently from an existing one.
     */
    void registerSuccess(boolean isNewUser);

    void sendcode();
    void checkphone();

    void registerFail(String msg, int tag);
}
