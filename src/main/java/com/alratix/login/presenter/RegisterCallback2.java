/*
 * Handles the reply to a third-party quick registration. A null result or an errcode other than
 * 200 is shown through the view's showSubmitError and also reported to EventReporter as a
 * registration failure. On success, the user name and avatar given at registration are saved to
 * AccountPrefs before the token login begins. Errors arriving through onError go only to the view,
 * not to EventReporter.
 */
package com.alratix.login.presenter;

import com.alratix.EventReporter;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.data.RequestHelper;

class RegisterCallback2 implements RequestHelper.ResultCallback<BaseBeanModel> {

    final PhoneLoginPresenter presenter;
    final String username;
    final String headPhoto;
    final int loginType;
    final String unionId;

    RegisterCallback2(PhoneLoginPresenter presenter, String username, String headPhoto, int loginType, String unionId) {
        this.presenter = presenter;
        this.username = username;
        this.headPhoto = headPhoto;
        this.loginType = loginType;
        this.unionId = unionId;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result == null || result.getMessage().getErrcode() != 200) {
            String errinfo = result == null ? null : result.getMessage().getErrinfo();
            // A null result gives code -1 and a null message, and EventReporter receives that same
            // null message.
            int errcode = result == null ? -1 : result.getMessage().getErrcode();
            presenter.view.showSubmitError(errinfo, errcode);
            EventReporter.reportRegisterFailure(errinfo);
            return;
        }
        AccountPrefs.setAccountUserName(username);
        AccountPrefs.setAccountHead(headPhoto);
        // The login token is fetched with the third-party unionid; true marks this flow as a
        // registration.
        presenter.loadLoginToken(loginType, unionId, true);

    }

    @Override
    public void onError(String errorMessage, int statusCode) {
        presenter.view.showSubmitError(errorMessage, statusCode);
    }
}
