/*
 * Passes the unit screen's requests to the DataRepository singleton and hands results back through
 * ChoseUnitView. choseUnit searches units by keyword and delivers hits to getresult. userIsHeBei
 * fetches a unit's province data, with success going to judgeUserisHeBeiSuccess and failure to
 * judgeUserisHeBeiFaild.
 */
package com.alratix.login.presenter;

import android.text.TextUtils;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.IsHeBeiModel;
import com.alratix.common.model.UnitModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.login.view.ChoseUnitView;

public class ChoseUnitPresenter extends BasePresenter<ChoseUnitView> {

    private DataRepository dataRepository;

    public ChoseUnitPresenter(ChoseUnitView mvpView) {
        super(mvpView);
        dataRepository = DataRepository.getInstance();
    }

    public void choseUnit(String unitName) {
        // An empty keyword shows a toast and sends no request.
        if(TextUtils.isEmpty(unitName)){
            ToastUtils.showShortToast("请输入关键字");
            return;
        }
        // The three zero arguments are fixed for every keyword search.
        dataRepository.choseUnit(unitName, 0, 0, 0, new DataSource.GetDataCallBack<UnitModel>() {
            @Override
            public void onResult(UnitModel data) {
                if (view != null && data != null) {
                    view.getresult(data);
                }
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    public void userIsHeBei(int unitId) {
        dataRepository.userIsHeBei(unitId, new DataSource.GetDataCallBack<IsHeBeiModel>() {
            @Override
            public void onResult(IsHeBeiModel data) {
                // A null response is dropped without calling the view.
                if (data != null) {
                    view.judgeUserisHeBeiSuccess(data);
                }
            }

            @Override
            public void onError(String msg, int code) {
                // The error message reaches the view only while a view is attached.
                if(view !=null){
                    view.judgeUserisHeBeiFaild(msg);
                }
            }
        });
    }
}
