/*
 * Shows the plan course list on the CourseStudyPresenter view, or closes the screen with the error
 * text when the request fails.
 */
package com.alratix.studyplan.net;

import com.alratix.common.model.response.PlanCourseListModel;
import com.alratix.data.RequestHelper;

class CourseListCallback implements RequestHelper.ResultCallback<PlanCourseListModel> {
        final CourseStudyPresenter presenter;

        CourseListCallback(CourseStudyPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResult(PlanCourseListModel result) {
            // Any non-null result is shown, whatever its errcode.
            if (presenter.view != null && result != null) {
                (presenter.view).showCourseList(result);
            }
        }
        @Override
        public void onError(final String err, final int code) {
            if(presenter.view != null) {
                // A failed load closes the screen rather than leaving it empty.
                presenter.view.closeWithMessage(err);
            }
        }
    }
