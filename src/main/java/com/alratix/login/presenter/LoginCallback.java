/*
 * Processes the account login response. On success it moves the push alias and region tags from
 * the previous session to the new token and the user's unit region. It then logs a success
 * analytics event, stores the new session and profile in account preferences, reports registration
 * and login success, and tells the view. On failure it logs the error reason, shows it on the view
 * and reports a login failure.
 */
package com.alratix.login.presenter;

import com.alratix.ZJApp;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;
import com.alratix.common.model.LoginModel;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.data.JsonHelper;
import com.alratix.data.RequestHelper;
import com.alratix.AnalyticsHelper;
import com.alratix.EventReporter;

import java.util.Map;

/**
 * 登录接口返回结果处理类
 */
class LoginCallback implements RequestHelper.ResultCallback<LoginModel> {
    private final LoginPresenter presenter;

    LoginCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(LoginModel loginModel) {
        // Push cleanup and rebinding run only when the push agent exists; without one, login still
        // stores the session.
        if (ZJApp.pushAgent != null) {
            // This read must come before setAccountToken below overwrites the stored token, so the
            // alias removed belongs to the previous session. The tags removed are the province,
            // city and area ids last saved by UserInfoCallback.
            if (!EmptyViewUtils.isEmpty(AccountPrefs.getAccountToken())) {
                ZJApp.pushAgent.deleteAlias(AccountPrefs.getAccountToken(), "ZJTX_ANDROID", new AliasDeleteCallback(this));
                ZJApp.pushAgent.getTagManager().deleteTags((isSuccess, message) -> {
                }, AccountPrefs.getShengId(), AccountPrefs.getShiId(), AccountPrefs.getQuId());
            }
            ZJApp.pushAgent.setAlias(loginModel.getData().getToken(), "ZJTX_ANDROID", new AliasSetCallback(this));
            // Appending + "" converts each numeric region id of the new user to its string form
            // for the tag list.
            ZJApp.pushAgent.getTagManager().addTags((isSuccess, message) -> {
            }, loginModel.getData().getUser().getUnitProvince() + "", loginModel.getData().getUser().getUnitCity() + "", loginModel.getData().getUser().getUnitArea() + "");
        }
        Map<String, Object> eventCache = AnalyticsHelper.getCleanParams();
        eventCache.put("key_login_status", "成功");
        AnalyticsHelper.logEventObject(ZJApp.context, "login_app", eventCache);
        AppPrefs.setUserUnitId(loginModel.getData().getUser().getUnit());
        // The token is saved twice, as the sign-in marker and as the account token.
        AccountPrefs.setAccountIsSign(loginModel.getData().getToken());
        AccountPrefs.setAccountToken(loginModel.getData().getToken());
        AccountPrefs.setAccountUserName(loginModel.getData().getUser().getUsername());
        AccountPrefs.setAccountHead(loginModel.getData().getUser().getHeadPhoto());
        AccountPrefs.setAccountId(loginModel.getData().getUser().getId());
        AccountPrefs.setAccountPhone(loginModel.getData().getUser().getTel());
        AccountPrefs.setUserEmail(loginModel.getData().getUser().getEmail());
        AccountPrefs.setAccountNumberId(loginModel.getData().getUser().getIdnumber());
        AccountPrefs.setZjtxAccountInfo(JsonHelper.getInstance().toJson(loginModel));
        // The location argument joins the province, city and area names with no separator between
        // them.
        EventReporter.reportRegistration(loginModel.getData().getUser().getId() + "",
                loginModel.getData().getUser().getUsername(), loginModel.getData().getUser().getIdnumber(),
                loginModel.getData().getUser().getTel(),
                loginModel.getData().getUser().getUnitProvinceName() + loginModel.getData().getUser().getUnitCityName() + loginModel.getData().getUser().getUnitAreaName());
        EventReporter.reportLoginSuccess("账号");
        // The view may be detached by the time the response arrives.
        if (presenter.view != null) {
            presenter.view.showLoginSuccess();
        }
    }

    /**
     * The failure is logged to analytics with the error text as the reason. The failure report is
     * sent even when the view is detached.
     */
    @Override
    public void onError(String errorMsg, int errorCode) {
        Map<String, Object> eventCache = AnalyticsHelper.getCleanParams();
        eventCache.put("key_login_status", "失败");
        eventCache.put("key_login_fail_reason", errorMsg);
        AnalyticsHelper.logEventObject(ZJApp.context, "login_app", eventCache);
        if (presenter.view != null) {
            presenter.view.showLoginError(errorMsg, errorCode);
        }
        EventReporter.reportLoginFailure(errorMsg);
    }
}
