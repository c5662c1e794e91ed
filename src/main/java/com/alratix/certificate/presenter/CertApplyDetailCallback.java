/*
 * Turns the reply to CertPresenter.loadApplyDetail into a CertApplyBean for the view's
 * showApplyDetail.
 */
package com.alratix.certificate.presenter;

import com.google.gson.Gson;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.certificate.bean.CertApplyBean;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

class CertApplyDetailCallback implements RequestHelper.ResultCallback<BaseBeanModel> {


    final CertPresenter owner;

    CertApplyDetailCallback(CertPresenter certPresenter) {
        owner = certPresenter;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {

        // Both conditions must hold, so a detached view also falls to the else branch, and a 200
        // reply then toasts its errinfo.
        if (owner.view != null && baseBeanModel.getMessage().getErrcode() == 200) {
            Gson gson = ZJApp.getGson();
            // The data arrives as Gson's generic maps, so it is written back to JSON and read
            // again to get the typed bean.
            String json = gson.toJson(baseBeanModel.getData());
            CertApplyBean certApplyBean = gson.fromJson(json, CertApplyBean.class);
            owner.view.showApplyDetail(certApplyBean);
        } else {
            ToastUtils.showShort(baseBeanModel.getMessage().getErrinfo());
        }
    }

    @Override
    public void onError(String message, int errorCode) {
        if (owner.view != null) {
            ToastUtils.showShort(message);
        }
    }
}
