/*
 * Finishes the third-party token login when the errcode is 200. It reads the token and unit from
 * the reply and passes the token to both setAccountIsSign and setAccountToken. It saves the unit
 * ID only when positive, sets the push alias to the token, and reports success to the view with
 * the isRegister flag. Any other errcode, and onError, leave the view untouched.
 */
package com.alratix.login.presenter;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;
import com.alratix.data.RequestHelper;

class LoginTokenCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final PhoneLoginPresenter presenter;
    final boolean isRegister;

    LoginTokenCallback(PhoneLoginPresenter presenter, boolean isRegister) {
        this.presenter = presenter;
        this.isRegister = isRegister;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result.getMessage().getErrcode() == 200) {
            String token = (String) ((LinkedTreeMap) result.getData()).get("token");
            // Gson stores JSON numbers in a LinkedTreeMap as Double, so the value is cast to
            // double here and narrowed to int only when saved.
            double unitId = (double) ((LinkedTreeMap) result.getData()).get("unit");
            AccountPrefs.setAccountIsSign(token);
            AccountPrefs.setAccountToken(token);
            if (unitId > 0)
                AppPrefs.setUserUnitId((int) unitId);
            //设置别名 (the push agent exists only once the privacy policy was accepted)
            if (ZJApp.pushAgent != null) {
                ZJApp.pushAgent.setAlias(token, "ZJTX_ANDROID", (isSuccess, message) -> {
                });
            }
            if (presenter.view != null)
                presenter.view.showLoginSuccess(isRegister);
        }
    }

    @Override
    public void onError(String errorMessage, int statusCode) {

    }
}
