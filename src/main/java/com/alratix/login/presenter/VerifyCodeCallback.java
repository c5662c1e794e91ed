/*
 * Handles the reply to a verification-code check for the account presenter. Success calls
 * onCodeVerified. Error codes 7006 and 7008 each show a fixed message, and any other code shows
 * the server's msg. Both paths do nothing when the view is null.
 */
package com.alratix.login.presenter;

import com.alratix.common.model.BaseModel;
import com.alratix.common.view.BaseView;
import com.alratix.data.RequestHelper;
import com.alratix.login.contract.AccountView;

/**
 * On a correct code, lets the account view bind the phone or hand it back.
 */
class VerifyCodeCallback implements RequestHelper.ResultCallback<BaseModel> {
    final AccountPresenter presenter;

    VerifyCodeCallback(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel result) {
        BaseView view = presenter.view;
        if (view == null) {
            return;
        }
        ((AccountView) view).onCodeVerified();
    }

    @Override
    public void onError(String msg, int code) {
        BaseView view = presenter.view;
        if (view == null) {
            return;
        }
        if (code == 7006) {
            view.showMessage("验证码错误请重新输入");
        }else if (code == 7008){
            view.showMessage("验证码已过期, 请重新获取验证码");
        } else {
            view.showMessage(msg);
        }
    }
}
