/*
 * Validates the inputs for two identity checks and sends each valid pair to ApiManager. Each
 * method first checks that both fields are non-empty, then that each has the right format. It
 * toasts the first problem found and returns without sending a request. Replies go through
 * IdentityEmailCallback or IdentityVerifyCallback, which update this presenter's view.
 */
package com.alratix.login.presenter;

import android.text.TextUtils;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.util.PasswordChecker;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.ApiManager;
import com.alratix.login.contract.FindPasswordView;

/**
 * 身份验证Presenter
 */
public class IdentityPresenter extends BasePresenter<FindPasswordView> {

    private ApiManager dataManager = ApiManager.getInstance();

    public IdentityPresenter(FindPasswordView findPasswordView) {
        super(findPasswordView);
    }

    public void verifyIdEmail(String idCard, String email) {
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.showShort("身份证号不能为空");
            return;
        }
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShort("邮箱不能为空");
            return;
        }
        if (!PasswordChecker.isIdNumber(idCard)) {
            ToastUtils.showShort("身份证号格式错误,请重试");
            return;
        }
        if (!PasswordChecker.isEmail(email)) {
            ToastUtils.showShort("邮箱格式错误,请重试");
            return;
        }
        // Reached only when all four checks pass. For example, an empty email with a malformed ID
        // card toasts the empty-email message, because emptiness is checked before format.
        dataManager.verifyIdEmail(idCard, email, new IdentityEmailCallback(this));
    }

    public void checkPhoneAndIdentity(String phone, String idcard) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(idcard)) {
            ToastUtils.showShort("身份证号不能为空");
            return;
        }
        if (!PasswordChecker.isPhoneNumber(phone)) {
            ToastUtils.showShort("手机号格式错误,请重试");
            return;
        }
        if (!PasswordChecker.isIdNumber(idcard)) {
            ToastUtils.showShort("身份证号格式错误,请重试");
            return;
        }
        // Failures here reach the same view showError path as the email check, through
        // IdentityVerifyCallback.
        dataManager.verifyIdentity(phone, idcard, new IdentityVerifyCallback(this));
    }

}
