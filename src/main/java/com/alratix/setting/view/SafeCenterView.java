/*
 * Callbacks through which the security-center presenter reports binding status, bind and unbind
 * results, password presence and face-login shutdown.
 */
package com.alratix.setting.view;

import com.alratix.bean.SafeCenterBean;
import com.alratix.common.view.BaseView;

public interface SafeCenterView extends BaseView {

    void getAccOauthInfoSuccess(SafeCenterBean bean);

    void oauthUnBindSuccess(int oauthType);

    void bindSuccess();

    void bindFail(String msg, int errorCode);

    void hasSetPwd(boolean hasPwd);

    void closeFaceLoginSuccess();

}
