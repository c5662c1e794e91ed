/*
 * Receives the repay course list for the repay screen and hides the loading view first. It turns
 * the reply's data back into JSON and parses that with the type token into course beans for
 * display.
 */
package com.alratix.order.activity;

import android.text.TextUtils;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.ReBuyCourseBea;
import com.alratix.data.RequestHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

class RepayListCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final OrderRepayActivity activity;

    RepayListCallback(OrderRepayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        activity.dismissLoading();
        // A null reply or null data shows nothing and leaves the loading view hidden.
        if (result == null || result.getData() == null) return;
        String json = ZJApp.getGson().toJson(result.getData());
        if (!TextUtils.isEmpty(json)) {
            Type type = new RepayCourseTypeToken(this).getType();
            ArrayList<ReBuyCourseBea> list = ZJApp.getGson().fromJson(json, type);
            activity.showCourses(list);
        }
    }

    @Override
    public void onError(String msg, int code) {
        activity.dismissLoading();
        // Any request error closes the repay screen.
        activity.finish();
    }
}
