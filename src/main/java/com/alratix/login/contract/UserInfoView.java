/*
 * Callbacks for the user info screen: they deliver the address, unit and user info models, report
 * an address lookup failure, and hide loading.
 */
package com.alratix.login.contract;

import com.alratix.common.model.AddressModel;
import com.alratix.common.model.UnitModel;
import com.alratix.common.model.UserInfoModel;
import com.alratix.common.view.BaseView;

public interface UserInfoView extends BaseView{
    void setAddress(AddressModel addressModel);

    void setUnit(UnitModel unitModel);

    void setUserInfo(UserInfoModel userInfoModel);

    void showAddressError();

    void hideLoading();
}
