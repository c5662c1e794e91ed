/*
 * Handles the user-info response: copies the user's name, photo, ids, contact details, unit and
 * face-login flag into AccountPrefs and AppPrefs, and tags the push agent with the unit's
 * province, city and area ids. It may then show a face-login prompt and run a platform check for
 * one unit. A null result or an error leaves everything unchanged.
 */
package com.alratix.home;

import com.umeng.message.PushAgent;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.model.UserInfoModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;
import com.alratix.data.JsonHelper;
import com.alratix.data.RequestHelper;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.login.MyFaceLivenessActivity;

class UserInfoCallback implements RequestHelper.ResultCallback<UserInfoModel> {

    final HomeActivity activity;

    UserInfoCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(UserInfoModel result) {
        if (result != null) {
            AccountPrefs.setAccountUserName(result.getData().getUser().getUsername());//保存用户名
            AccountPrefs.setAccountHead(result.getData().getUser().getHeadPhoto());//保存图像链接
            AccountPrefs.setAccountId(result.getData().getUser().getId());//保存账号id
            AccountPrefs.setAccountPhone(result.getData().getUser().getTel());//保存账户手机号码
            AccountPrefs.setUserEmail(result.getData().getUser().getEmail());//保存账户邮箱
            AccountPrefs.setAccountNumberId(result.getData().getUser().getIdnumber());
            AccountPrefs.setZjtxAccountInfo(JsonHelper.getInstance().toJson(result));
            AccountPrefs.setAccountInfo(JsonHelper.getInstance().toJson(result));
            AppPrefs.setUserCode(result.getData().getUser().getIdnumber());
            AppPrefs.setIdCodeEncryption(result.getData().getUser().getIdnumberEncrypt());
            AppPrefs.setUserUnitId(result.getData().getUser().getUnit());
            // Saved before the dialog check below reads it, so that check sees this response's
            // flag.
            AppPrefs.setUserFaceLogin(result.getData().getFaceLogin());
            // Ids are stored as strings, e.g. province 32 becomes "32".
            AccountPrefs.setShengId(result.getData().getUnitProvince() + "");
            AccountPrefs.setShiId(result.getData().getUnitCity() + "");
            AccountPrefs.setQuId(result.getData().getUnitArea() + "");
            PushAgent pushAgent = ZJApp.pushAgent;
            if (pushAgent != null){
                // Tagging is skipped while the push agent is null, and the tag result is ignored.
                pushAgent.getTagManager().addTags((isSuccess, tagResult) -> {

                }, result.getData().getUnitProvince() + "", result.getData().getUnitCity() + "", result.getData().getUnitArea() + "");
            }

            /*弹出人脸识别开启开关的提示框*/
            if (AppPrefs.getUserFaceLogin() == 0 && activity.isInitialized) {
                // Clearing isInitialized first keeps the prompt to one showing, even if user info
                // arrives again with face login still 0.
                activity.isInitialized = false;
                new SimpleCommonDialog(activity.activity,
                        activity.getString(R.string.open_face_login_hint),
                        activity.getString(R.string.hint),
                        true,
                        () -> activity.openActivity(MyFaceLivenessActivity.class))
                        .showSafely();
            }

            // Only the unit with province 32 and city 403 is checked, and only while the stored
            // domain id differs from 134.
            if (result.getData().getUnitProvince() == 32
                    && result.getData().getUnitCity() == 403) {
                if (AccountPrefs.getAccountDomainId() != 134)
                    /*需要检测一下平台*/
                    activity.handleScanResult("alt.training.example", true);
            }

        }
    }

    @Override
    public void onError(String msg, int code) {

    }
}
