/*
 * Serves the unit-selection screen with the address list, unit search results and the current
 * user's info. Each is fetched through DataRepository and delivered to SelectUnitView only while
 * the view is attached.
 */
package com.alratix.login.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.AddressModel;
import com.alratix.common.model.UnitModel;
import com.alratix.common.model.UserInfoModel;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.login.view.SelectUnitView;

public class SelectUnitPresenter extends BasePresenter<SelectUnitView> {

    /**
     * Repository singleton assigned in the constructor and used by all three requests.
     */
    private DataRepository dataRepository;

    public SelectUnitPresenter(SelectUnitView mvpView) {
        super(mvpView);
        dataRepository = DataRepository.getInstance();
    }

    /**
     * Loading is dismissed only on success; on failure the view gets getAddressfile and the
     * message.
     */
    public void getAddress() {
        dataRepository.getAddress(new DataSource.GetDataCallBack<AddressModel>() {
            @Override
            public void onResult(AddressModel model) {
                if (view != null) {
                    view.getAddress(model);
                    view.dismissLoading();
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                if (view != null) {
                    view.getAddressfile();
                    view.showMessage(msg);
                }
            }
        });
    }

    /**
     * Searches units by the dws text and the province, city and county ids. A null model or any
     * error produces no view callback, so the screen gets no signal when a search fails.
     */
    public void choseUnit(String dws, int dwprovince, int dwcity, int dwcounty) {
        dataRepository.choseUnit(dws, dwprovince, dwcity, dwcounty, new DataSource.GetDataCallBack<UnitModel>() {
            @Override
            public void onResult(UnitModel model) {
                if (view != null && model != null) {
                    view.getresult(model);
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
            }
        });
    }

    /**
     * Same handling as the edit presenter's user-info request: success passes the model on,
     * failure calls getuserinfofile and shows the message.
     */
    public void getUserInfo() {
        dataRepository.getUserInfo(new DataSource.GetDataCallBack<UserInfoModel>() {
            @Override
            public void onResult(UserInfoModel model) {
                if (view != null) {
                    view.getuserinfo(model);
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                if (view != null) {
                    view.getuserinfofile();
                    view.showMessage(msg);
                }
            }
        });
    }
}
