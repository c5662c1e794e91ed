/*
 * Sets HomeActivity.isHintEnabled from the study-situation request: on errcode 200 a value of 1
 * turns hints off and any other turns them on; other codes and errors leave it unchanged.
 */
package com.alratix.home;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class StudySituationCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final HomeActivity activity;

    StudySituationCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result.message.getErrcode() == 200) {
            // Gson's LinkedTreeMap holds JSON numbers as Double, hence the double cast.
            double studySituation = (double) ((LinkedTreeMap) result.getData()).get("studySituation");
            if (studySituation == 1) { //代表学习情况
                activity.isHintEnabled = false;
            } else {
                activity.isHintEnabled = true;
            }
        }
    }

    @Override
    public void onError(String msg, int code) {

    }
}
