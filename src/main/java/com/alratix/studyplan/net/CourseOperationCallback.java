/*
 * Carries the capture type from the submit request into the response handler.
 */
package com.alratix.studyplan.net;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

/**
 * Reports a submitResult outcome. Both success and failure reach onCaptureSubmitted with the same
 * captureType value.
 */
class CourseOperationCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
        final CourseStudyPresenter presenter;
        final int captureType;

        CourseOperationCallback(CourseStudyPresenter presenter, int captureType) {
            this.presenter = presenter;
            this.captureType = captureType;
        }

        @Override
        public void onResult(BaseBeanModel result) {
            // A null result or a missing message drops the outcome, and the view is not called.
            if (presenter.view == null || result == null || result.getMessage() == null) {
                return;
            }
            // On success the server's errcode is passed, so the view still has to check for 200.
            presenter.view.onCaptureSubmitted(result.getMessage().getErrcode(),captureType);
        }

        @Override
        public void onError(final String err, final int code) {
            if (presenter.view == null) {
                return;
            }
            // On failure the request layer's error code takes the errcode's place, and the text in
            // err is dropped.
            presenter.view.onCaptureSubmitted(code,captureType);
        }
    }
