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
                double param0 = (double) ((LinkedTreeMap) model.getData()).get("isShowIndustry");
                double param1 = (double) ((LinkedTreeMap) model.getData()).get("isShowLabel");
                String param2 = (String) ((LinkedTreeMap) model.getData()).get("showLabelPos");
                if (!TextUtils.isEmpty(param2)) {
                    // A value containing both "0" and "1" collapses to -1, and an empty or null
                    // value becomes -2. Anything else is parsed, so "1" gives 1.
                    if (param2.contains("0") && param2.contains("1")) {
                        param2 = "-1";
                    }
                } else {
                    param2 = "-2";
                }
                // A non-numeric value throws here. The catch below ignores it, and the view is not
                // updated.
                int pos = Integer.parseInt(param2);
                // Only an exact 1.0 counts as true.
                presenter.view.showMajorState(param0 == 1.0, param1 == 1.0, pos);
            } catch (Exception ignore) {

            }
        }
    }

    @Override
    public void onError(String msg, int code) {
        ToastUtils.showShort(ZJApp.instance.getString(R.string.get_data_fail));
    }
}
