/*
 * Shows a plan course list on the CourseStudyPresenter view only when the response has errcode
 * 200, and otherwise closes the screen with the server or transport error text.
 */
package com.alratix.studyplan.net;

import com.alratix.common.model.response.PlanCourseListModel;
import com.alratix.data.RequestHelper;

class PlanCourseListCallback implements RequestHelper.ResultCallback<PlanCourseListModel> {
        final CourseStudyPresenter presenter;

        PlanCourseListCallback(CourseStudyPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResult(PlanCourseListModel result) {

            // A detached view or a null result matches neither branch, so nothing happens.
            if (presenter.view != null && result != null &&
                    result.getMessage().getErrcode() == 200) {
                (presenter.view).showCourseList(result);
            }
            else if (presenter.view != null && result != null)
            {
                // Reached when the errcode check fails. For a non-200 code, the server's
                // errinfo becomes the list error.
                presenter.view.closeWithMessage(result.getMessage().getErrinfo());
            }
        }
        @Override
        public void onError(final String err, final int code) {
            if(presenter.view != null) {
                // Transport errors also close the screen, so each failure path ends the screen.
                presenter.view.closeWithMessage(err);
            }
        }
    }
