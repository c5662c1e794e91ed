/*
 * Handles the user-info reply for HomeFragment. It copies the user's profile, id-number and unit
 * fields into AccountPrefs and AppPrefs and stores the whole model as JSON. It tags the push agent
 * with the unit region and signs in the analytics profile. It may also reveal the fragment's
 * toolbar. Errors are ignored, so the stored values stay as they were.
 */
package com.alratix.home.fragment;

import android.view.View;

import com.alratix.AnalyticsHelper;
import com.alratix.ZJApp;
import com.alratix.common.model.UserInfoModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;
import com.alratix.data.JsonHelper;
import com.alratix.data.RequestHelper;

class UserInfoCallback implements RequestHelper.ResultCallback<UserInfoModel> {
    final HomeFragment fragment;

    UserInfoCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onResult(UserInfoModel userInfoModel) {
        // Only the model is null-checked. getData() and getUser() are read without checks, so both
        // must be non-null whenever the model is.
        if (userInfoModel != null) {
            AccountPrefs.setAccountUserName(userInfoModel.getData().getUser().getUsername());
            AccountPrefs.setAccountHead(userInfoModel.getData().getUser().getHeadPhoto());
            AccountPrefs.setAccountId(userInfoModel.getData().getUser().getId());
            AccountPrefs.setAccountPhone(userInfoModel.getData().getUser().getTel());
            AccountPrefs.setUserEmail(userInfoModel.getData().getUser().getEmail());
            AccountPrefs.setAccountNumberId(userInfoModel.getData().getUser().getIdnumber());
            AccountPrefs.setZjtxAccountInfo(JsonHelper.getInstance().toJson(userInfoModel));
            AccountPrefs.setAccountInfo(JsonHelper.getInstance().toJson(userInfoModel));
            // The id number also becomes the AppPrefs user code, which StudyFragment's login
            // routing tests for emptiness.
            AppPrefs.setUserCode(userInfoModel.getData().getUser().getIdnumber());
            AppPrefs.setIdCodeEncryption(userInfoModel.getData().getUser().getIdnumberEncrypt());
            AppPrefs.setUserUnitId(userInfoModel.getData().getUser().getUnit());
            // StudyFragment's routing reads this flag too: a value of 1, together with a user
            // code, sends signed-out taps to FaceLoginActivity.
            AppPrefs.setUserFaceLogin(userInfoModel.getData().getFaceLogin());
            // Concatenating with "" stores the region values as strings; for example, 0 is stored
            // as "0".
            AccountPrefs.setShengId("" + userInfoModel.getData().getUnitProvince());
            AccountPrefs.setShiId("" + userInfoModel.getData().getUnitCity());
            AccountPrefs.setQuId("" + userInfoModel.getData().getUnitArea());
            if (ZJApp.pushAgent != null) {
                // Tagging is skipped when pushAgent is null, and its result callback is empty, so
                // a failed tag update goes unnoticed.
                ZJApp.pushAgent.getTagManager().addTags((ok, str) -> {
                }, "" + userInfoModel.getData().getUnitProvince(), "" + userInfoModel.getData().getUnitCity(), "" + userInfoModel.getData().getUnitArea());
            }
            AnalyticsHelper.signInProfile(userInfoModel.getData().getUser().getIdnumberEncrypt());
            // The toolbar is shown only when getSindustryId() and getIsNotFoundMajor() are both 0.
            // A non-zero value in either leaves the toolbar as it is.
            if (!(userInfoModel.getData().getUser().getSindustryId() != 0 || userInfoModel.getData().getUser().getIsNotFoundMajor() != 0)) {
                fragment.binding.titleText.setSelected(true);
                fragment.binding.toolbarLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(String msg, int code) {
    }
}
