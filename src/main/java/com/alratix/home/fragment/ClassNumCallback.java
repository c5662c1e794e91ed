package com.alratix.home.fragment;

import android.view.View;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

/**
 * 获取 classNum 的请求回调
 */
class ClassNumCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final StudyFragment fragment;

    ClassNumCallback(StudyFragment studyFragment) {
        fragment = studyFragment;
    }


    @Override
    public void onResult(BaseBeanModel result) {
        // Only errcode 200 updates the count, and other codes leave the view as it is. Request
        // failures hide it in onError.
        if (result != null && result.getMessage().getErrcode() == 200) {
            // Gson reads untyped JSON numbers as Double inside a LinkedTreeMap, hence the Double
            // cast. The cast to int truncates, so 3.0 becomes 3.
            double classNum = (Double) ((LinkedTreeMap) result.getData()).get("classNum");
            fragment.setHotCourseCount((int) classNum);
        }
    }

    @Override
    public void onError(String message, int errorCode) {
        fragment.binding.tvStudyLevel.setVisibility(View.GONE);
    }
}
