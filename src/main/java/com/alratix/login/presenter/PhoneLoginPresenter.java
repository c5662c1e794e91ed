/*
 * Drives phone-code login and third-party account onboarding against ApiManager. loginWithCode
 * validates the phone and code locally before requesting verification. sendCode requests an SMS,
 * and its callback runs the button countdown. quickRegister and bindAccount each send one request
 * whose callback calls loadLoginToken on success, so a successful register or bind is always
 * followed by a token login with the same oauth type and unionId. Callbacks reach the view through
 * this presenter's view field.
 */
package com.alratix.login.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.util.PasswordChecker;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.ApiManager;
import com.alratix.login.contract.VerifyCodeView;

/**
 * 手机快速登录注册
 */
public class PhoneLoginPresenter extends BasePresenter<VerifyCodeView> {

    private ApiManager dataManager = ApiManager.getInstance();

    public PhoneLoginPresenter(VerifyCodeView viewCode) {
        super(viewCode);
    }

    public void loginWithCode(String phone, String verifyCode) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }
        if (!PasswordChecker.isPhoneNumber(phone)) {
            ToastUtils.showShort("手机号格式不正确");
            return;
        }
        // Length is the only local check on the code, so any six characters, such as "12ab56", are
        // sent as they are.
        if (verifyCode.length() != 6) {
            ToastUtils.showShort("验证码格式不正确");
            return;
        }
        // Only success reaches onCodeVerified; error status codes are turned into messages by
        // VerifyCodeCallback2.
        dataManager.verifyPhoneCode(phone, verifyCode, new VerifyCodeCallback2(this));
    }

    /**
     * The type sent is 1 when isRegister is true and 3 otherwise. The requestId is passed through
     * unchanged, and the button and activity are kept for the countdown.
     */
    public void sendCode(Activity mContext, TextView codeButton, String phone, boolean isRegister,String requestId) {
        dataManager.sendSmsCode(phone,
                isRegister ? 1 : 3, requestId,
                new SendCodeCallback2(this, codeButton, mContext));
    }

    /**
     * Quick-registers the signed-in third-party account (oauthRegist), then logs in with the same
     * oauthType and unionid.
     */
    public void quickRegister(int oauthType, String unionId, String idNumber, String userName, String phone,
                              String nickName, String avatar, String password) {
        dataManager.oauthRegister(oauthType, unionId, idNumber, userName, phone, nickName, avatar, password,
                new RegisterCallback2(this, userName, avatar, oauthType, unionId));
    }

    /**
     * Binds the third-party account to an existing account (oauthBind), then logs in with the
     * same oauthType and unionid.
     */
    public void bindAccount(int oauthType, String unionId, String idNumber, String userName, String phone,
                            String nickName, String password, String openId, String avatar) {
        dataManager.oauthBind(oauthType, unionId, idNumber, userName, phone, nickName, password, openId, avatar,
                new BindCallback(this, idNumber, oauthType, unionId));
    }

    /**
     * Register and bind both end here; isRegister is passed through to showLoginSuccess.
     */
    public void loadLoginToken(int oauthType, String unionId, boolean isRegister) {
        dataManager.oauthLogin(oauthType, unionId, new LoginTokenCallback(this, isRegister));
    }

}
