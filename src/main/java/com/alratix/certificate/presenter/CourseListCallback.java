/*
 * Decodes a page of certificates from the reply to CourseCertPresenter.loadCertificates and passes
 * it with isLastPage to the CertificateListView's showCertificateList. A non-200 errcode toasts
 * errinfo; transport errors are ignored.
 */
package com.alratix.certificate.presenter;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.CertficateBean;
import com.alratix.certificate.view.CertificateListView;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

import java.lang.reflect.Type;
import java.util.List;

class CourseListCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final CourseCertPresenter owner;

    CourseListCallback(CourseCertPresenter courseCertPresenter) {
        owner = courseCertPresenter;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {

        if (baseBeanModel.getMessage().getErrcode() == 200) {
            Gson gson = ZJApp.getGson();
            // The data is read as a map, and its list entry is serialized back to JSON so Gson can
            // rebuild it as CertficateBean objects.
            String json = gson.toJson(((LinkedTreeMap) baseBeanModel.getData()).get("list"));
            // Unboxing the isLastPage entry throws if it is missing or not a Boolean.
            boolean isLastPage = (boolean) ((LinkedTreeMap) baseBeanModel.getData()).get("isLastPage");
            // The token subclass preserves the generic list type for Gson.
            Type listType = new CertficateListTypeToken(this).getType();
            List<CertficateBean> list = gson.fromJson(json, listType);
            if (owner.view != null) {
                ((CertificateListView) owner.view).showCertificateList(list, isLastPage);
            }
        } else {
            ToastUtils.showShort(baseBeanModel.getMessage().getErrinfo());
        }
    }

    @Override
    public void onError(String message, int errorCode) {

    }
}
