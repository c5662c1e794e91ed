/*
 * Handles the title-list reply for CourseEditZhuanYeDialog. When errcode is 200 it parses the data
 * into TitleModel items, builds the dialog's addressList and shows its picker. Each failure path
 * shows a toast and calls dismissLoading.
 */
package com.alratix.home.dialog;

import com.google.gson.Gson;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.model.TitleModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

class TitleLoadCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final CourseEditZhuanYeDialog dialog;
    TitleLoadCallback(CourseEditZhuanYeDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onResult(BaseBeanModel response) {
        if (response.getMessage().getErrcode() == 200) {
            Gson gson = ZJApp.getGson();
            // The data is re-serialized to JSON so Gson can parse it again with the full generic
            // list type.
            String jsonStr = gson.toJson(response.getData());
            try {
            Type type = new com.alratix.home.dialog.TitleListToken(this).getType();
            ArrayList<TitleModel> titles = gson.fromJson(jsonStr,
                    type);
            dialog.addressList = dialog.buildAddressList(titles);
            dialog.showAddressPicker();
            } catch (Exception e) {
                ToastUtils.showShort("数据加载失败");
                dialog.dismissLoading();
            }
        } else {
            // A non-200 reply shows the server's own errinfo text.
            ToastUtils.showShort(response.getMessage().getErrinfo());
            dialog.dismissLoading();
        }
    }

    @Override
    public void onError(String error, int code) {
        ToastUtils.showShort("数据加载失败");
        dialog.dismissLoading();
    }
}
