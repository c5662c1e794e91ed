/*
 * Reads the payType from a queryPayType response and passes it to the view's showCheckCode, or
 * shows the server's errinfo when the errcode is not 200.
 */
package com.alratix.studyplan.net;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class PayTypeCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final PlanDetailPresenter presenter;

    PayTypeCallback(PlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel body) {
        if (presenter.view != null) {
            if (body.message.getErrcode() == 200) {
                // Gson holds the JSON number as Double, so it is unboxed and narrowed to int; a
                // missing payType unboxes null and throws.
                int payType = (int) (double) (Double) ((LinkedTreeMap) body.getData()).get("payType");
                presenter.view.showCheckCode(payType);
            } else {
                // A non-200 errcode inside a delivered response is shown through errinfo, while
                // onError shows the error text it receives.
                presenter.view.showMessage(body.message.getErrinfo());
            }
        }
    }

    @Override
    public void onError(String error, int errCode) {
        if (presenter.view != null) {
            presenter.view.showMessage(error);
        }
    }
}
