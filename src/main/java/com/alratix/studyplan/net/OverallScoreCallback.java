/*
 * Shows a course's overall score on the CourseStudyPresenter view; errors are ignored.
 */
package com.alratix.studyplan.net;

import com.alratix.common.model.CourseStartLevel;
import com.alratix.data.RequestHelper;

class OverallScoreCallback implements RequestHelper.ResultCallback<CourseStartLevel> {
        final CourseStudyPresenter presenter;

        OverallScoreCallback(CourseStudyPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResult(CourseStartLevel result) {
            if (presenter.view != null) {
                // Reads getData().getOverallScore() from the response without checking either step
                // for null.
                presenter.view.showOverallScore(result.getData().getOverallScore());
            }
        }
        @Override
        public void onError(final String err, final int code) {

        }
    }
