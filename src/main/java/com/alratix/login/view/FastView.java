/*
 * Callback contract for a quick registration screen: outcome with a new-user flag, plus code and
 * phone steps.
 */
package com.alratix.login.view;

import com.alratix.common.view.BaseView;

public interface FastView extends BaseView {


    void registerSuccess(boolean isNewUser);

    void sendcode();
    void checkphone();

    void registerFail(String msg, int tag);
}
