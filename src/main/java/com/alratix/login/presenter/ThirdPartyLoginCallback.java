/*
 * Handles the third-party login reply; type tells which provider was used. An errcode of 200 reads
 * bindStatus, unit and token from the response map, stores the token and unit, binds the push
 * alias to the token, reports success and passes the bind status to the view. Any other errcode,
 * or a request error, shows the message and the error on the view and reports a login failure.
 */
package com.alratix.login.presenter;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;
import com.alratix.EventReporter;
import com.alratix.data.RequestHelper;

class ThirdPartyLoginCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    private final LoginPresenter presenter;
    private final int type;

    ThirdPartyLoginCallback(LoginPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result.getMessage().getErrcode() == 200) {
            // Numbers in Gson's untyped map arrive as Double, so they are cast and later narrowed
            // to int, e.g. 1.0 becomes 1.
            double bindStatus = (Double) ((LinkedTreeMap) result.getData()).get("bindStatus");
            double unit = (Double) ((LinkedTreeMap) result.getData()).get("unit");
            String token = (String) ((LinkedTreeMap) result.getData()).get("token");
            AccountPrefs.setAccountIsSign(token);
            AccountPrefs.setAccountToken(token);
            AppPrefs.setUserUnitId((int)unit);
            if (ZJApp.pushAgent != null) {
                ZJApp.pushAgent.setAlias(token, "ZJTX_ANDROID", (isSuccess, message) -> {
                });
            }
            // Type 1 selects the first label; any other value selects the second.
            EventReporter.reportLoginSuccess(type == 1 ? "QQ" : "微信");
            if (presenter.view != null) {
                presenter.view.showOauthLoginResult((int)bindStatus);
            }
        } else {
            if (presenter.view != null) {
                presenter.view.showMessage(result.getMessage().getErrinfo());
                presenter.view.showLoginError(result.getMessage().getErrinfo(), result.getMessage().getErrcode());
            }
            EventReporter.reportLoginFailure(result.getMessage().getErrinfo());
        }
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        if (presenter.view != null) {
            presenter.view.showMessage(errorMsg);
            presenter.view.showLoginError(errorMsg, errorCode);
        }
        EventReporter.reportLoginFailure(errorMsg);
    }
}
