package com.alratix.login.activity;

import com.alratix.R;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class LiveRegisterLoginCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final LiveRegisterActivity activity;
    final String account;
    final String password;

    LiveRegisterLoginCallback(LiveRegisterActivity activity, String account, String password) {
        this.activity = activity;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onResult(BaseBeanModel login) {
        // On 200, loading stays up and the login is requested with the same account and
        // password. Every other code dismisses loading and shows a message.
        if (login.getMessage().getErrcode() == 200) {
            activity.requestLogin(account, password);
        } else if (login.getMessage().getErrcode() == 1356) {
            activity.dismissLoading();
            activity.showMessage(activity.getString(R.string.idcard_can_login));
        } else {
            activity.dismissLoading();
            activity.showMessage(login.getMessage().getErrinfo());
        }
    }

    @Override
    public void onError(String msg, int code) {
        activity.dismissLoading();
        activity.showMessage(msg);
    }
}
