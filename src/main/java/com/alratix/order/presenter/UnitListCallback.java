/*
 * Reply for UnitPresenter.loadRefundCourses. Non-null data is serialized back to JSON with the
 * app's Gson and parsed again using RefundCourseTypeToken, which turns the untyped response data
 * into the type that token describes. The result goes to showRefundCourses as a raw ArrayList, and
 * errors go to showError with their code; both paths skip a detached view.
 */
package com.alratix.order.presenter;

import android.text.TextUtils;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

class UnitListCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final UnitPresenter presenter;

    UnitListCallback(UnitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result.getData() != null) {
            String data = ZJApp.getGson().toJson(result.getData());
            if (!TextUtils.isEmpty(data)) {
                // Null data, or JSON that comes out empty, skips the view call entirely, so the
                // screen keeps its previous list.
                Type dataType = new com.alratix.order.presenter.RefundCourseTypeToken(this).getType();
                ArrayList courses = ZJApp.getGson().fromJson(data, dataType);
                if (presenter.view != null) {
                    presenter.view.showRefundCourses(courses);
                }
            }
        }
    }

    @Override
    public void onError(String message, int code) {
        if (presenter.view != null) {
            presenter.view.showError(message, code);
        }
    }
}
