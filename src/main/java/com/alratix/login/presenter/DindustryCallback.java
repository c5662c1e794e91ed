/*
 * Turns the industry list returned by the server into DindustryBean objects and passes it to the
 * registration view. On error it shows a toast instead. Both paths do nothing when the view is
 * null.
 */
package com.alratix.login.presenter;

import com.google.gson.Gson;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.DindustryBean;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

import java.util.ArrayList;

class DindustryCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final RegisterPresenter presenter;

    DindustryCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel bean) {
        if(presenter.view!=null){
            Gson gson = ZJApp.getGson();
            //解析类型
            ArrayList<DindustryBean> industries = gson.fromJson(gson.toJson(bean.getData()), new DindustryListType((this)).getType());
            presenter.view.setIndustries(industries);
        }
    }

    @Override
    public void onError(String msg, int code) {
        if(presenter.view!=null){
            ToastUtils.showShort("数据获取错误，请稍候重试");
        }
    }
}
