/*
 * Loads the title list for registration. An errcode of 200 converts the untyped data to JSON and
 * parses it back as a list of TitleModel. Other errcodes toast the server's message and clear the
 * view's titles with null. A request error shows the register tips and then the message.
 */
package com.alratix.login.presenter;

import com.google.gson.Gson;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.model.TitleModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

class TitleListCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    private final RegisterPresenter presenter;

    TitleListCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (presenter.view != null) {
            if (result.getMessage().getErrcode() == 200) {
                Gson gson = ZJApp.getGson();
                // The round trip through JSON turns Gson's generic maps into typed TitleModel
                // objects.
                String toJson = gson.toJson(result.getData());
                Type type = new TitleListTypeToken(this).getType();
                try {
                    ArrayList<TitleModel> titleModels = gson.fromJson(toJson,type);
                    if (presenter.view != null) {
                        presenter.view.setTitles(titleModels);
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("获取数据失败");
                }
            }else {
                ToastUtils.showShort(result.getMessage().getErrinfo());
                presenter.view.setTitles(null);
            }
        }
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        if (presenter.view != null) {
            presenter.view.showRegisterTips();
            presenter.view.showMessage(errorMsg);
        }
    }
}
