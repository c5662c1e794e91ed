/*
 * Handles the result of the certificate-eligibility request. On errcode 200 it copies the canApply
 * flag from the response into the activity. When that flag is true, it shows the right-hand title
 * action that MyCourseActivity.onClick uses to open the certificate list.
 */
package com.alratix.mycourse.activity;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class CanApplyCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final MyCourseActivity activity;

    CanApplyCallback(MyCourseActivity myCourseActivity) {
        this.activity = myCourseActivity;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (model.getMessage().getErrcode() == 200) {
            // Gson leaves untyped data as a LinkedTreeMap, so the flag is read by key and cast to
            // boolean.
            this.activity.canApply = (boolean) ((LinkedTreeMap) model.getData()).get(
                    "canApply");
            if (this.activity.canApply) {
                this.activity.binding.mainTitle.tvRight.setText("申请证书");
            }
        }
    }

    @Override
    public void onError(String message, int code) {

    }
}
