package com.alratix.login.contract;

import com.alratix.common.view.BaseView;

/**
 * View contract for the login screen: account login results, and the bind status of a third-party login.
 */
public interface FindWayView extends BaseView {

    void showLoginError(String message, int code);

    void showLoginSuccess();

    void showOauthLoginResult(int bindStatus);
}
