/*
 * Sends the password change through the ApiManager singleton, passing a fresh ResetPwdCallback
 * that reports back to the view given to the constructor.
 */
package com.alratix.resetpwd.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.resetpwd.view.ResetPwdView;

public class ResetPwdPresenter extends BasePresenter<ResetPwdView> {
    private final ApiManager repository = ApiManager.getInstance();

    public ResetPwdPresenter(ResetPwdView view) {
        super(view);
    }

    public void resetPassword(String oldPwd, String newPwd, String rePwd) {
        repository.updatePassword(oldPwd, newPwd, rePwd, new ResetPwdCallback(this));
    }
}
