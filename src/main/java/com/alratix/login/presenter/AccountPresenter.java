/*
 * Checks phone and code input for the account screens and passes only valid input to the
 * ApiManager singleton. Each request carries a callback object that holds this presenter. A failed
 * check shows one short toast and sends nothing, so each call sends at most one request. The
 * send-code reply gets the code button and activity, which this presenter only passes on.
 * Verification replies go to VerifyCodeCallback and phone/email binding replies go to
 * RefreshCallback.
 */
package com.alratix.login.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.util.PasswordChecker;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.ApiManager;
import com.alratix.login.contract.AccountView;

public class AccountPresenter extends BasePresenter<AccountView> {
    /**
     * Taken once in the constructor from ApiManager.getInstance() and shared by all three
     * requests.
     */
    private final ApiManager dataManager;

    public AccountPresenter(AccountView view) {
        super(view);
        dataManager = ApiManager.getInstance();
    }

    /**
     * Checks stop with a toast before any request: empty mobile first, then bad format.
     */
    public void sendVerifyCode(Activity activity, TextView codeButton, String mobile, int codeType, String captchaVerification) {
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }

        if (!PasswordChecker.isMobile((CharSequence) mobile)) {
            ToastUtils.showShort("手机号格式不正确");
            return;
        }

        // captchaVerification is passed on untouched; only the mobile number was checked above.
        dataManager.sendSmsCode(mobile, codeType, captchaVerification, new SendCodeCallback(this, codeButton, activity));
    }

    /**
     * Checks run in order: empty mobile, empty code, mobile format, then code length.
     */
    public void verifyCode(String mobile, String code) {
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }

        if (!PasswordChecker.isMobile((CharSequence) mobile)) {
            ToastUtils.showShort("手机号格式不正确");
            return;
        }

        // The code must be exactly 6 characters; "12345" is rejected locally with no request sent.
        if (code.length() != 6) {
            ToastUtils.showShort("验证码格式不正确");
            return;
        }

        dataManager.verifyPhoneCode(mobile, code, new VerifyCodeCallback(this));
    }

    /**
     * Sent without local checks; RefreshCallback handles the reply.
     */
    public void bindPhone(int type, String phone, String email) {
        dataManager.submitTelEmail(type, phone, email, new RefreshCallback(this));
    }

}
