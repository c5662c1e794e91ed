/*
 * Handles the reply to a face login. On success it registers the push alias and copies the token
 * and user fields into AppPrefs and AccountPrefs. It then stores the whole reply as JSON, reports
 * the login, and tells the view last. On failure it passes the message and status code to the
 * view, then reports the failure. The presenter's view is read when the reply arrives, so a screen
 * that detached after the request only misses the view calls.
 */
package com.alratix.login.presenter;

import com.alratix.EventReporter;
import com.alratix.ZJApp;
import com.alratix.common.model.LoginModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;
import com.alratix.data.JsonHelper;
import com.alratix.data.RequestHelper;

/**
 * 登录成功后
 */
class FaceLoginCallback implements RequestHelper.ResultCallback<LoginModel> {

    /**
     * Kept so the view is looked up when the reply arrives, not when the request started.
     */
    final LoginPresenter2 presenter;

    FaceLoginCallback(LoginPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(LoginModel result) {
        // The push alias is the login token, so every new login re-registers push. This is skipped
        // when no push agent exists.
        if (ZJApp.pushAgent != null) {
            ZJApp.pushAgent.setAlias(result.getData().getToken(), "ZJTX_ANDROID", (isSuccess, message) -> {
                //设置别名
            });
        }
        // The id number is written twice: here as the user code and below as the account number
        // id.
        AppPrefs.setUserCode(result.getData().getUser().getIdnumber());
        AppPrefs.setUserUnitId(result.getData().getUser().getUnit());
        // The sign flag and the account token both hold the same token value.
        AccountPrefs.setAccountIsSign(result.getData().getToken());
        AccountPrefs.setAccountToken(result.getData().getToken());
        AccountPrefs.setAccountUserName(result.getData().getUser().getUsername());
        AccountPrefs.setAccountHead(result.getData().getUser().getHeadPhoto());
        AccountPrefs.setAccountId(result.getData().getUser().getId());
        AccountPrefs.setAccountPhone(result.getData().getUser().getTel());
        AccountPrefs.setUserEmail(result.getData().getUser().getEmail());
        AccountPrefs.setAccountNumberId(result.getData().getUser().getIdnumber());
        // The whole LoginModel is stored as JSON after the single fields are written, so both hold
        // values from the same reply.
        AccountPrefs.setZjtxAccountInfo(JsonHelper.getInstance().toJson(result));
        // The argument labels this login as a face login in the success report.
        EventReporter.reportLoginSuccess("人脸");
        // The prefs above are written even when the view has detached; only the screen update is
        // skipped.
        if (presenter.view != null) {
            presenter.view.showFaceLoginSuccess();
        }
    }

    @Override
    public void onError(String errorMessage, int statusCode) {
        // Failure is reported to EventReporter whether or not a view is still attached.
        if (presenter.view != null) {
            presenter.view.showFaceLoginError(errorMessage, statusCode);
        }
        EventReporter.reportLoginFailure(errorMessage);
    }
}
