/*
 * Decodes one page of course applications from the reply to
 * CourseApplyPresenter.loadCourseApplyList into CertCourseApplyBean objects and passes them with
 * isLastPage to showCourseApplyList. A non-200 errcode toasts errinfo; transport errors are
 * ignored.
 */
package com.alratix.certificate.presenter;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.certificate.bean.CertCourseApplyBean;
import com.alratix.certificate.view.CertCourseApplyView;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

import java.lang.reflect.Type;
import java.util.List;

class CourseApplyListCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final CourseApplyPresenter owner;

    CourseApplyListCallback(CourseApplyPresenter courseApplyPresenter) {
        owner = courseApplyPresenter;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        List<CertCourseApplyBean> list = null;
        if (baseBeanModel.getMessage().getErrcode() == 200) {
            Gson gson = ZJApp.getGson();
            // Only the list entry of the data map is written back to JSON, so Gson can rebuild it
            // with the generic type from CertCourseApplyListToken.
            String json = gson.toJson(((LinkedTreeMap) baseBeanModel.getData()).get("list"));
            // Casting to boolean unboxes, so a missing isLastPage entry throws before the view is
            // reached.
            boolean isLastPage = (boolean) ((LinkedTreeMap) baseBeanModel.getData()).get("isLastPage");
            Type listType = new CertCourseApplyListToken(this).getType();
            list = gson.fromJson(json, listType);
            if (owner.view != null) {
                ((CertCourseApplyView) owner.view).showCourseApplyList(list, isLastPage);
            }
        } else {
            ToastUtils.showShort(baseBeanModel.getMessage().getErrinfo());
        }
    }

    @Override
    public void onError(String message, int errorCode) {

    }
}
