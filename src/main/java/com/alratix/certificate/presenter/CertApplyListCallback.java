/*
 * Decodes the reply to CertListPresenter.loadApplyList into a list of CertApplyBean and hands it
 * to the view's showApplyList; a non-200 errcode is toasted and a transport error is ignored.
 */
package com.alratix.certificate.presenter;

import com.google.gson.Gson;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.certificate.bean.CertApplyBean;
import com.alratix.certificate.view.CertApplyListView;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

import java.lang.reflect.Type;
import java.util.List;

class CertApplyListCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final CertListPresenter owner;

    CertApplyListCallback(CertListPresenter certListPresenter) {
        owner = certListPresenter;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        if (baseBeanModel.getMessage().getErrcode() == 200) {
            Gson gson = ZJApp.getGson();
            // The data is serialized back to JSON so Gson can rebuild it as a typed list.
            String json = gson.toJson(baseBeanModel.getData());
            // The TypeToken subclass keeps the generic List<CertApplyBean> type, which a plain
            // class literal would lose to erasure.
            Type listType = new CertApplyListToken(this).getType();
            List<CertApplyBean> list = gson.fromJson(json, listType);
            if (owner.view != null) {
                ((CertApplyListView) owner.view).showApplyList(list);
            }
        } else {
            ToastUtils.showShort(baseBeanModel.getMessage().getErrinfo());
        }
    }

    @Override
    public void onError(String message, int errorCode) {

    }
}
