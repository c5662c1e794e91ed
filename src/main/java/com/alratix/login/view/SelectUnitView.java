/*
 * Callback contract for choosing a unit: delivers a unit result, user info and address, with
 * argument-free counterparts for the user-info and address calls.
 */
package com.alratix.login.view;

import com.alratix.common.view.BaseView;
import com.alratix.common.model.AddressModel;
import com.alratix.common.model.UnitModel;
import com.alratix.common.model.UserInfoModel;

public interface SelectUnitView extends BaseView {

    void getresult(UnitModel unitModel);

    void getuserinfo(UserInfoModel userInfoModel);

    void getAddress(AddressModel addressModel);

    void getuserinfofile();

    void getAddressfile();

}
