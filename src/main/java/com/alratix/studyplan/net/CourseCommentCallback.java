/*
 * Shows a course's comments on the CourseStudyPresenter view; failed requests are ignored.
 */
package com.alratix.studyplan.net;

import com.alratix.common.model.CourseCommentModel;
import com.alratix.data.RequestHelper;

class CourseCommentCallback implements RequestHelper.ResultCallback<CourseCommentModel> {
        final CourseStudyPresenter presenter;

        CourseCommentCallback(CourseStudyPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResult(CourseCommentModel result) {
            if (presenter.view != null) {
                // result is not checked for null here, so only the view attachment guards this
                // call.
                presenter.view.showComment(result.getData());
            }
        }
        @Override
        public void onError(final String err, final int code) {

        }
    }
