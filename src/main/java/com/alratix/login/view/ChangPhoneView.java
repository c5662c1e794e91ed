/*
 * Callback contract for a phone-change screen: code sending, phone checking, changing and binding
 * results.
 */
package com.alratix.login.view;

import com.alratix.common.view.BaseView;

public interface ChangPhoneView extends BaseView {

    void sendcode();

    void checkphone();


    void changphone();

    /**
     * 绑定手机号成功
     */
    void bindPhoneSuccess();


}
