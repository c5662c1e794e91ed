/*
 * Delivers the exam list response to the view. Both paths first check that presenter.view is
 * non-null, so a response arriving with no view attached is dropped. Errors are also written to
 * the Android log before they are shown.
 */
package com.alratix.exam.presenter;

import android.util.Log;

import com.alratix.common.model.ExamModel;
import com.alratix.data.RequestHelper;

class ExamListCallback implements RequestHelper.ResultCallback<ExamModel> {

    final ExamPresenter presenter;

    ExamListCallback(ExamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ExamModel model) {
        if (model != null && presenter.view != null) {
            presenter.view.showExamList(model);
        }
    }

    @Override
    public void onError(String error, int code) {
            Log.e("考场列表", error);
            if (presenter.view != null) {
                presenter.view.showMessage(error);
            }
    }
}
