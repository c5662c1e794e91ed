/*
 * Decides whether the course-certificate tab is enabled from the showCert entry of the response
 * map, then builds the tabs. Null or empty data and errors keep the activity's current
 * courseTabEnabled, but setupTabs runs in every case.
 */
package com.alratix.certificate.activity;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class CertificateShowCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final com.alratix.certificate.activity.CertificateActivity activity;

    CertificateShowCallback(CertificateActivity certificateActivity) {
        activity = certificateActivity;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (model != null && model.getData() != null && !((LinkedTreeMap) model.getData()).isEmpty()){
            activity.courseTabEnabled = (Boolean) ((LinkedTreeMap) model.getData()).get("showCert");
        }
        activity.setupTabs(activity.courseTabEnabled);
    }

    @Override
    public void onError(String error, int errorCode) {
        activity.setupTabs(activity.courseTabEnabled);
    }
}
