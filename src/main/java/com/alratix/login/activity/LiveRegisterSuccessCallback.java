/*
 * Handles the login response that follows registration. It saves the returned account into the
 * app's preference stores, shows a success message, and closes both the registration screen and
 * the login screen. On error it only hides loading and shows the message.
 */
package com.alratix.login.activity;

import android.annotation.SuppressLint;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.model.LoginModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.ActivityStack;
import com.alratix.common.session.AppPrefs;
import com.alratix.data.JsonHelper;
import com.alratix.data.RequestHelper;

class LiveRegisterSuccessCallback implements RequestHelper.ResultCallback<LoginModel> {
    final LiveRegisterActivity activity;

    LiveRegisterSuccessCallback(LiveRegisterActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onResult(LoginModel success) {
        activity.dismissLoading();
        // The same token serves as the push alias, the sign-in flag and the stored token.
        // The push agent exists only once the privacy policy was accepted.
        if (ZJApp.pushAgent != null) {
            ZJApp.pushAgent.setAlias(success.getData().getToken(), "ZJTX_ANDROID", new AliasSetCallback(this));
        }
        AppPrefs.setUserCode(success.getData().getUser().getIdnumber());
        AppPrefs.setUserUnitId(success.getData().getUser().getUnit());
        AccountPrefs.setAccountIsSign(success.getData().getToken());
        AccountPrefs.setAccountToken(success.getData().getToken());
        AccountPrefs.setAccountUserName(success.getData().getUser().getUsername());
        AccountPrefs.setAccountHead(success.getData().getUser().getHeadPhoto());
        AccountPrefs.setAccountId(success.getData().getUser().getId());
        AccountPrefs.setAccountPhone(success.getData().getUser().getTel());
        AccountPrefs.setUserEmail(success.getData().getUser().getEmail());
        // Besides the single fields, the whole response is also kept as JSON.
        AccountPrefs.setZjtxAccountInfo(JsonHelper.getInstance().toJson(success));
        activity.showMessage(activity.getString(R.string.register_success));
        activity.finish();

        // Closes the login screen too, through its static instance, so the user does not land back
        // on it after registering.
        ActivityStack.getInstance().finishActivity(LoginActivity.instance);
    }

    @Override
    public void onError(String msg, int code) {
        activity.dismissLoading();
        activity.showMessage(msg);
    }
}
