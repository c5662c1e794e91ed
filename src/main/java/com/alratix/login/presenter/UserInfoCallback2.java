/*
 * Copies a fetched user profile into local storage. User fields, the face-login flag and the
 * unit's province, city and area IDs go to AccountPrefs and AppPrefs, and the whole model is
 * stored as JSON. The user's ID, name, ID number, phone and region names are then reported through
 * EventReporter.reportRegistration. Errors are ignored.
 */
package com.alratix.login.presenter;

import com.alratix.EventReporter;
import com.alratix.common.model.UserInfoModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;
import com.alratix.data.JsonHelper;
import com.alratix.data.RequestHelper;

class UserInfoCallback2 implements RequestHelper.ResultCallback<UserInfoModel> {

    final LoginPresenter2 presenter;

    UserInfoCallback2(LoginPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(UserInfoModel model) {
        // The null-view check comes before any write, so a reply arriving without a view leaves
        // stored account data unchanged.
        if (presenter.view == null) {
            return;
        }
        AccountPrefs.setAccountUserName(model.getData().getUser().getUsername());
        AccountPrefs.setAccountHead(model.getData().getUser().getHeadPhoto());
        AccountPrefs.setAccountId(model.getData().getUser().getId());
        AccountPrefs.setAccountPhone(model.getData().getUser().getTel());
        AccountPrefs.setUserEmail(model.getData().getUser().getEmail());
        AccountPrefs.setAccountNumberId(model.getData().getUser().getIdnumber());
        AccountPrefs.setZjtxAccountInfo(JsonHelper.getInstance().toJson(model));
        AccountPrefs.setZjtxAccountInfo(JsonHelper.getInstance().toJson(model));
        // The ID number is stored both as the account number ID and as the app's user code.
        AppPrefs.setUserCode(model.getData().getUser().getIdnumber());
        AppPrefs.setUserUnitId(model.getData().getUser().getUnit());
        AppPrefs.setUserFaceLogin(model.getData().getFaceLogin());
        AccountPrefs.setShengId(model.getData().getUnitProvince() + "");
        AccountPrefs.setShiId(model.getData().getUnitCity() + "");
        AccountPrefs.setQuId(model.getData().getUnitArea() + "");
        // The region text is the province, city and area names joined with no separator.
        EventReporter.reportRegistration(model.getData().getUser().getId() + "", model.getData().getUser().getUsername(), model.getData().getUser().getIdnumber(), model.getData().getUser().getTel(), model.getData().getUnitProvinceName() + model.getData().getUnitCityName() + model.getData().getUnitAreaName());
    }

    @Override
    public void onError(String errorMessage, int statusCode) {

    }
}
