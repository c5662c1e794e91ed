/*
 * Fills CertCourseListActivity's adapter with course certificates from a response. The generic
 * data object is serialised back to JSON and parsed with SeeCourseCertListType, turning it into a
 * list of SeeCourseCert objects. Errors are ignored, so the list keeps its previous content.
 */
package com.alratix.certificate.activity;

import com.google.gson.Gson;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.certificate.bean.SeeCourseCert;
import com.alratix.data.RequestHelper;

import java.util.List;

class CourseCertListCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final com.alratix.certificate.activity.CertCourseListActivity activity;

    CourseCertListCallback(CertCourseListActivity certCourseListActivity) {
        activity = certCourseListActivity;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        Gson gson = ZJApp.getGson();
        List<SeeCourseCert> seeCourseCertCertificates = gson.fromJson(gson.toJson(model.getData()), new SeeCourseCertListType(this).getType());
        activity.adapter.setNewData(seeCourseCertCertificates);
    }

    @Override
    public void onError(String error, int errorCode) {

    }
}
