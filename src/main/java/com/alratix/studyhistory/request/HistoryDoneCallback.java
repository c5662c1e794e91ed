/*
 * Handles the continueStudyCheck reply from checkContinueStudy: success lets the view open the
 * current course. An error passes both its message and its numeric code to showStatusMessage.
 */
package com.alratix.studyhistory.request;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;
import com.alratix.studyhistory.view.HistoryListView;

class HistoryDoneCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HistoryListPresenter presenter;

    HistoryDoneCallback(HistoryListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        // Success ignores the payload and only lets an attached view open the course.
        if(this.presenter.view != null) {
            ((HistoryListView)this.presenter.view).openCurrentCourse();
        }

    }

    @Override
    public void onError(String message, int code) {
        // Only an attached view gets the status; with no view, the error is dropped.
        if(this.presenter.view != null) {
            this.presenter.view.showStatusMessage(message, code);
        }
    }
}
