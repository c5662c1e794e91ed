/*
 * Turns the reply to CertPresenter.checkQualification into one yes or no for the view's
 * onQualificationChecked; non-200 replies are dropped without a message, and a transport error
 * goes to showResult.
 */
package com.alratix.certificate.presenter;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.bean.BaseBeanModel;
import com.alratix.certificate.view.CertApplyView;
import com.alratix.data.RequestHelper;

class QualifiedCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final CertPresenter owner;

    QualifiedCallback(CertPresenter certPresenter) {
        owner = certPresenter;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        if (owner.view != null && baseBeanModel.getMessage().getErrcode() == 200) {
            double containsPlan = 0;
            double isQualified = 0;
            try {
                // Gson reads untyped JSON numbers as Double, which is why these entries are cast
                // to double.
                containsPlan = (double) ((LinkedTreeMap) baseBeanModel.getData()).get("containsPlan");
                isQualified = (double) ((LinkedTreeMap) baseBeanModel.getData()).get("isQualified");
            } catch (Exception e) {
                // missing or malformed flags leave the defaults (not qualified)
            }
            // For example, containsPlan 1 and isQualified 0 gives false; only 1 and 1 gives true.
            owner.view.onQualificationChecked(isQualified == 1 && containsPlan == 1);
        }
    }

    @Override
    public void onError(String message, int errorCode) {
        if (owner.view != null) {
            ((CertApplyView) owner.view).showResult(message, errorCode);
        }
    }
}
