/*
 * Starts login-related requests for a FindWayView. Each public method issues one ApiManager call
 * and gives it a callback that holds this presenter. Results reach the view through the
 * presenter's view field.
 */
package com.alratix.login.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.login.contract.FindWayView;

/**
 * 登录接口
 */
public class LoginPresenter extends BasePresenter<FindWayView> {
    private final ApiManager apiManager = ApiManager.getInstance();

    public LoginPresenter(FindWayView view) {
        super(view);
    }

    /**
     * 用户登录
     */
    public void loginByIdNumber(String idNumber, String password, String cId) {
        // ApiManager.appLogin takes the client id before the password, so the arguments are passed
        // in a different order from this method's parameters.
        apiManager.appLogin(idNumber, cId, password, new LoginCallback(this));
    }

    /**
     * 获取用户信息
     */
    public void loadUserInfo() {
        apiManager.getUserInfo(new UserInfoCallback(this));
    }

    /**
     * 第三方登录
     */
    public void oauthLogin(int type, String uid) {
        apiManager.oauthLogin(type, uid, new ThirdPartyLoginCallback(this, type));
    }
}
