/*
 * Decodes one page of certificates from the reply to CertPresenter.loadCertficates and hands the
 * list with its isLastPage flag to the view's showCertificateList; non-200 replies toast errinfo
 * and transport errors are ignored.
 */
package com.alratix.certificate.presenter;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.CertficateBean;
import com.alratix.certificate.view.CertApplyView;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

import java.lang.reflect.Type;
import java.util.List;

class CertficateListCallback implements RequestHelper.ResultCallback<BaseBeanModel> {


    final CertPresenter owner;

    CertficateListCallback(CertPresenter certPresenter) {
        owner = certPresenter;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {

        if (baseBeanModel.getMessage().getErrcode() == 200) {
            Gson gson = ZJApp.getGson();
            // The data is read as a map with a list entry, and only that entry is re-serialized so
            // Gson can read it as typed beans.
            String json = gson.toJson(((LinkedTreeMap) baseBeanModel.getData()).get("list"));
            // The cast unboxes, so a missing isLastPage entry throws a NullPointerException before
            // the view is reached.
            boolean isLastPage = (boolean) ((LinkedTreeMap) baseBeanModel.getData()).get("isLastPage");
            Type listType = new CertficateListToken(this).getType();
            List<CertficateBean> list = gson.fromJson(json, listType);
            if (owner.view != null) {
                ((CertApplyView) owner.view).showCertificateList(list, isLastPage);
            }
        } else {
            ToastUtils.showShort(baseBeanModel.getMessage().getErrinfo());
        }
    }

    @Override
    public void onError(String message, int errorCode) {

    }
}
