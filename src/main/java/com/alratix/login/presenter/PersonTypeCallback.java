/*
 * Parses the person-type list from the server into PersonTypeModel objects and passes it to the
 * registration view while the view is non-null. A request error changes nothing.
 */
package com.alratix.login.presenter;

import com.google.gson.Gson;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.PersonTypeModel;
import com.alratix.common.view.BaseView;
import com.alratix.data.RequestHelper;

import java.util.ArrayList;

class PersonTypeCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final RegisterPresenter presenter;

    PersonTypeCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if(presenter.view!=null){
            Gson gson = ZJApp.getGson();
            //解析类型
            ArrayList<PersonTypeModel> personTypes = gson.fromJson(gson.toJson(result.getData()), new PersonTypeListType((this)).getType());
            presenter.view.setPersonTypes(personTypes);
        }
    }

    @Override
    public void onError(String msg, int code) {
        BaseView view = presenter.view;
        if (view == null) {
            return;
        }
    }
}
