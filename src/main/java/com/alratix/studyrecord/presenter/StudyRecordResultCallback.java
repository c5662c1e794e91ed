/*
 * Turns a study-record response into typed beans and hands them, with the last-page flag, to the
 * presenter's view, or passes on the error text.
 */
package com.alratix.studyrecord.presenter;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.StudyRecordBean;
import com.alratix.data.RequestHelper;
import com.alratix.studyrecord.view.StudyRecordView;

import java.util.ArrayList;

class StudyRecordResultCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final StudyRecordPresenter presenter;

    StudyRecordResultCallback(StudyRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        // Only errcode 200 reaches onResult; other codes come to onError.
        if (result.getMessage().getErrcode() == 200) {
            // The data arrives as an untyped Gson LinkedTreeMap holding isLastPage and list. The
            // list is written back to JSON and parsed again with StudyRecordTypeToken to get
            // StudyRecordBean objects, which Gson puts in an ArrayList.
            boolean isLastPage = (Boolean) ((LinkedTreeMap) result.getData()).get("isLastPage");

            Gson gson = ZJApp.getGson();
            ArrayList<StudyRecordBean> list = gson.fromJson(gson.toJson(((LinkedTreeMap) result.getData()).get("list")), new StudyRecordTypeToken(StudyRecordResultCallback.this).getType());

            StudyRecordView view = presenter.view;
            // With no view, the page is discarded.
            if (null != view) {
                view.showRecords(list,isLastPage);
            }
        }
    }

    @Override
    public void onError(String error, int errorCode) {
        // Only the message text reaches the view; errorCode is not used.
        StudyRecordView view = presenter.view;
        if (null != view) {
            view.showRecordsError(error);
        }
    }
}
