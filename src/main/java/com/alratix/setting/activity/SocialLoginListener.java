/*
 * Turns a third-party authorization result on the safe-center screen into a bind request. For a
 * user-info action it stores the platform database, nickname and bind type on SafeCenterActivity
 * and collects the token, openid, gender, avatar and unionid for each platform. Binding goes ahead
 * only when a unionid was found; otherwise the user is told authorization failed.
 */
package com.alratix.setting.activity;

import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;

class SocialLoginListener implements PlatformActionListener {

    final SafeCenterActivity safeCenterActivity;

    SocialLoginListener(SafeCenterActivity safeCenterActivity) {
        this.safeCenterActivity = safeCenterActivity;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // Everything starts null, so an action other than ACTION_USER_INFOR, or a platform name
        // not matched below, leaves unionid empty and ends in the failure message.
        String token = null, openid = null, gender = null, imgUrl = null, unionid = null;
        if (action == Platform.ACTION_USER_INFOR) {
            safeCenterActivity.platformDb = platform.getDb();

            if (platform.getName().equals(Wechat.NAME)) {
                // 微信平台
                token = safeCenterActivity.platformDb.getToken(); // 获取授权token
                openid = safeCenterActivity.platformDb.getUserId(); // 获取用户在此平台的ID
                safeCenterActivity.nickname = safeCenterActivity.platformDb.getUserName(); // 获取用户昵称
                gender = safeCenterActivity.platformDb.getUserGender(); // 获取用户性别
                imgUrl = safeCenterActivity.platformDb.getUserIcon(); // 获取用户头像
                // WeChat sets bindType 2 and the QQ branch below sets 1; this value is what
                // bindOauth receives.
                safeCenterActivity.bindType = 2;
                unionid = safeCenterActivity.platformDb.get("unionid");  // 微信联合登录会返回unionid,用来绑定
            } else if (platform.getName().equals(SinaWeibo.NAME)) {
                // 微博平台
                token = safeCenterActivity.platformDb.getToken();
                openid = safeCenterActivity.platformDb.getUserId();
                // This branch reads the same map keys as the QQ branch but sets neither unionid
                // nor bindType, so it always ends in the failure message.
                safeCenterActivity.nickname = res.get("nickname").toString();
                gender = res.get("gender").toString();
                imgUrl = res.get("figureurl_qq_2").toString();

            } else if (platform.getName().equals(QQ.NAME)) {
                // QQ平台
                token = safeCenterActivity.platformDb.getToken();
                openid = safeCenterActivity.platformDb.getUserId();
                safeCenterActivity.nickname = res.get("nickname").toString();
                gender = res.get("gender").toString();
                unionid = safeCenterActivity.platformDb.get("unionid"); // 获取unionid
                imgUrl = res.get("figureurl_qq_2").toString();
                safeCenterActivity.bindType = 1;
            }
        }
        // TextUtils.isEmpty is true for both null and "", so a missing unionid and a blank one
        // fail alike.
        if (TextUtils.isEmpty(unionid)) {
            safeCenterActivity.showMessage("授权失败，请重新授权");
        } else {
            //绑定
            safeCenterActivity.presenter.bindOauth(safeCenterActivity.bindType, unionid, "", "", safeCenterActivity.nickname, openid, imgUrl);
        }
    }

    @Override
    public void onCancel(Platform platform, int action) {
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // Errors are only printed: no message is shown and nothing is bound.
        throwable.printStackTrace();
    }
}
