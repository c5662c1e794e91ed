/*
 * Presenter for the user-info view that starts three independent requests on the shared
 * ApiManager: a unit search taking one text and three int filters, the address list, and the user
 * info. Each request reports to its own new callback, which holds this presenter to reach the
 * view.
 */
package com.alratix.login.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.login.contract.UserInfoView;

public class ProfilePresenter extends BasePresenter<UserInfoView> {
    private ApiManager dataManager;

    public ProfilePresenter(UserInfoView view){
        super(view);
        dataManager = ApiManager.getInstance();
    }

    public void loadUnitSearch(String unit, int typeWorkLev, int typeWork, int industryLev){
        dataManager.getUnitList(unit, typeWorkLev, typeWork, industryLev, new UnitCallback(this));
    }

    public void loadAddresses(){
        dataManager.getAddressModel(new ProfileAddressCallback(this));
    }

    public void loadUserInfo(){
        dataManager.getUserInfo(new ProfileUserInfoCallback(this));
    }
}
