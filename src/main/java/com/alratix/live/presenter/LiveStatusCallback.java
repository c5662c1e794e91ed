/*
 * Handles the remind-phone check reply. On code 200 it extracts tel, isOnly and isFirstPoint and
 * shows them through showContact; otherwise it toasts the server message.
 */
package com.alratix.live.presenter;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

class LiveStatusCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final LiveLessonPresenter presenter;

    LiveStatusCallback(LiveLessonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        if (presenter.view != null) {
            if (baseBeanModel.getMessage().getErrcode() == 200) {
                // The data must be a Gson LinkedTreeMap that contains all three keys.
                String tel = (String) ((LinkedTreeMap) baseBeanModel.getData()).get("tel");
                // Gson parses untyped JSON numbers as Double, so each flag is cast to double and
                // then truncated to int; for example, 1.0 becomes 1.
                double isOnly = (double) ((LinkedTreeMap) baseBeanModel.getData()).get("isOnly");
                double isFirstPoint = (double) ((LinkedTreeMap) baseBeanModel.getData()).get("isFirstPoint");
                presenter.view.showContact((int) isFirstPoint,(int) isOnly,tel);
            } else {
                ToastUtils.showShort(baseBeanModel.getMessage().getErrinfo());
            }
        }
    }

    @Override
    public void onError(String error, int code) {
    }
}
