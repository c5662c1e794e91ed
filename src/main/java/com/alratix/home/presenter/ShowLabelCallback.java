/*
 * Reads display flags from the response and passes them to the attached view as two booleans and a
 * label position. Any exception while reading or parsing is swallowed, so data of an unexpected
 * shape shows nothing. Errors show a generic failure toast.
 */
package com.alratix.home.presenter;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

class ShowLabelCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter2 presenter;

    ShowLabelCallback(HomePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (presenter.view != null) {
            try {
                // A flag counts as true only when it equals 1.0, since Gson gives JSON numbers as
                // Double.
                double isShowIndustry = (double) ((LinkedTreeMap) model.getData()).get("isShowIndustry");
                double isShowLabel = (double) ((LinkedTreeMap) model.getData()).get("isShowLabel");
                String showLabelPos = (String) ((LinkedTreeMap) model.getData()).get("showLabelPos");
                if (!TextUtils.isEmpty(showLabelPos)) {
                    // A position string holding both 0 and 1 becomes -1, and an empty or null one
                    // becomes -2. For example, "0,1" gives -1 and "1" gives 1.
                    if (showLabelPos.contains("0") && showLabelPos.contains("1")) {
                        showLabelPos = "-1";
                    }
                } else {
                    showLabelPos = "-2";
                }
                int pos = Integer.parseInt(showLabelPos);
                presenter.view.showMajorState(isShowIndustry == 1.0, isShowLabel == 1.0, pos);
            } catch (Exception ignore) {

            }
        }
    }

    @Override
    public void onError(String msg, int code) {
        ToastUtils.showShort(ZJApp.instance.getString(R.string.get_data_fail));
    }
}
