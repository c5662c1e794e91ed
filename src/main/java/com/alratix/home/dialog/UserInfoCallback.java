/*
 * Stores a fetched user-info reply as JSON in AccountPrefs, so later reads of the account data see
 * the new values; a null reply leaves the stored data unchanged.
 */
package com.alratix.home.dialog;

import com.alratix.common.model.UserInfoModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.data.JsonHelper;
import com.alratix.data.RequestHelper;

class UserInfoCallback implements RequestHelper.ResultCallback<UserInfoModel> {
    final CourseEditZhuanYeDialog dialog;
    UserInfoCallback(CourseEditZhuanYeDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onResult(UserInfoModel response) {

        if (response != null) {
            AccountPrefs.setAccountInfo(JsonHelper.getInstance().toJson(response));
        }
    }

    @Override
    public void onError(String error, int code) {

    }
}
