/*
 * Reads display settings for StudyPlanPresenter2 and turns them into two flags and a label
 * position for the view's showPlanState. Any failure while reading is swallowed, and request
 * errors show a generic toast.
 */
package com.alratix.studyplan.net;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

class ShowSettingCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final StudyPlanPresenter2 presenter;

    ShowSettingCallback(StudyPlanPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        try {
            // The Gson number arrives as Double and is unboxed; a missing key throws, and the
            // catch below absorbs it.
            double isShowIndustry = (double) ((LinkedTreeMap) model.getData()).get("isShowIndustry");
            double isShowLabel = (double) ((LinkedTreeMap) model.getData()).get("isShowLabel");
            String showLabelPos = (String) ((LinkedTreeMap) model.getData()).get("showLabelPos");
            // -2: 无位置, -1: 同时包含 0 和 1
            int position = -2;
            if (!TextUtils.isEmpty(showLabelPos)) {
                // For example "0,1" gives -1 and "1" gives 1, while "0,2" fails parseInt, so the
                // catch skips the view update.
                if (showLabelPos.contains("0") && showLabelPos.contains("1")) {
                    position = -1;
                } else {
                    position = Integer.parseInt(showLabelPos);
                }
            }
            // Only a value of exactly 1 counts as true for either flag.
            presenter.view.showPlanState(isShowIndustry == 1, isShowLabel == 1, position);
        } catch (Exception e) {

        }
    }

    @Override
    public void onError(String msg, int code) {
        ToastUtils.showShort(ZJApp.context.getString(R.string.get_data_fail));
    }
}
