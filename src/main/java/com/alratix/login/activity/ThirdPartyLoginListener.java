/*
 * Receives the result of a ShareSDK platform authorization and copies the user's token, id and
 * profile fields onto LoginActivity. For WeChat and QQ, a non-empty unionid triggers
 * presenter.oauthLogin with loginType 2 or 1; an empty unionid only shows the failure message.
 * Weibo results are stored but start no login. Errors and cancellations dismiss the loading state
 * and show a message.
 */
package com.alratix.login.activity;

import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alratix.R;

import java.util.HashMap;

class ThirdPartyLoginListener implements PlatformActionListener {

    final LoginActivity activity;

    ThirdPartyLoginListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> userInfo) {
        activity.dismissLoading();
        // Only ACTION_USER_INFOR is handled. Every other action just dismisses the loading state.
        if (action == Platform.ACTION_USER_INFOR) {
            // The platform's stored record supplies the token and user id for all three platforms;
            // WeChat also reads its profile fields from it.
            activity.platformDb = platform.getDb();
            if (platform.getName().equals(Wechat.NAME)) {
                activity.token = activity.platformDb.getToken();
                activity.userId = activity.platformDb.getUserId();
                activity.nickname = activity.platformDb.getUserName();
                activity.gender = activity.platformDb.getUserGender();
                activity.userIcon = activity.platformDb.getUserIcon();
                // Gender is mapped to a code: "m" becomes 1, and anything else, including null or
                // an empty value, becomes 2.
                if ("m".equals(activity.gender)) {
                    activity.gender = "1";
                } else {
                    activity.gender = "2";
                }
                activity.unionId = activity.platformDb.get("unionid");
                if (TextUtils.isEmpty(activity.unionId)) {
                    activity.showMessage(activity.getString(R.string.oauth_fail));
                } else {
                    activity.showMessage(activity.getString(R.string.oauth_success));
                    // loginType is stored on the activity before the call, and LoginRunnable later
                    // passes it to FastActivity.
                    activity.loginType = 2;
                    activity.presenter.oauthLogin(activity.loginType, activity.unionId);
                }
            } else if (platform.getName().equals(SinaWeibo.NAME)) {
                activity.token = activity.platformDb.getToken();
                activity.userId = activity.platformDb.getUserId();
                // Profile values come from the userInfo map; a missing key makes get return null
                // and toString throw.
                activity.nickname = userInfo.get("nickname").toString();
                activity.gender = userInfo.get("gender").toString();
                activity.userIcon = userInfo.get("figureurl_qq_2").toString();
            } else if (platform.getName().equals(QQ.NAME)) {
                activity.token = activity.platformDb.getToken();
                activity.userId = activity.platformDb.getUserId();
                activity.nickname = userInfo.get("nickname").toString();
                activity.gender = userInfo.get("gender").toString();
                activity.unionId = activity.platformDb.get("unionid");
                activity.userIcon = userInfo.get("figureurl_qq_2").toString();
                if (TextUtils.isEmpty(activity.unionId)) {
                    activity.showMessage(activity.getString(R.string.oauth_fail));
                } else {
                    activity.showMessage(activity.getString(R.string.oauth_success));
                    activity.loginType = 1;
                    activity.presenter.oauthLogin(activity.loginType, activity.unionId);
                }

            }
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        throwable.printStackTrace();
        // The loading state is dismissed on every outcome, so the user is not left waiting after a
        // failure.
        activity.dismissLoading();
        activity.showMessage(activity.getString(R.string.oauth_fail));
    }

    @Override
    public void onCancel(Platform platform, int action) {
        activity.dismissLoading();
        activity.showMessage(activity.getString(R.string.oauth_cancel));
    }
}
