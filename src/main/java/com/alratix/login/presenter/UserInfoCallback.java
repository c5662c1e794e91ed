/*
 * Caches the fetched user profile in account and app preferences after login. The writes happen
 * only while the presenter's view is attached. A detached view or a request error leaves the
 * stored values as they were.
 */
package com.alratix.login.presenter;

import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;
import com.alratix.common.model.UserInfoModel;
import com.alratix.data.JsonHelper;
import com.alratix.data.RequestHelper;

class UserInfoCallback implements RequestHelper.ResultCallback<UserInfoModel> {
    private final LoginPresenter presenter;

    UserInfoCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(UserInfoModel model) {
        if (presenter.view != null) {
            AccountPrefs.setAccountUserName(model.getData().getUser().getUsername());
            AccountPrefs.setAccountHead(model.getData().getUser().getHeadPhoto());
            AccountPrefs.setAccountId(model.getData().getUser().getId());
            AccountPrefs.setAccountPhone(model.getData().getUser().getTel());
            AccountPrefs.setUserEmail(model.getData().getUser().getEmail());
            AccountPrefs.setAccountNumberId(model.getData().getUser().getIdnumber());
            AccountPrefs.setZjtxAccountInfo(JsonHelper.getInstance().toJson(model));
            AccountPrefs.setZjtxAccountInfo(JsonHelper.getInstance().toJson(model));
            AppPrefs.setUserCode(model.getData().getUser().getIdnumber());
            // Both the plain id number and its encrypted form are kept.
            AppPrefs.setIdCodeEncryption(model.getData().getUser().getIdnumberEncrypt());
            AppPrefs.setUserUnitId(model.getData().getUser().getUnit());
            AppPrefs.setUserFaceLogin(model.getData().getFaceLogin());
            // Region ids are stored as strings, e.g. 32 becomes "32". LoginCallback reads them
            // back at the next login to remove the previous user's push tags.
            AccountPrefs.setShengId(model.getData().getUnitProvince() + "");
            AccountPrefs.setShiId(model.getData().getUnitCity() + "");
            AccountPrefs.setQuId(model.getData().getUnitArea() + "");
        }
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
    }
}
