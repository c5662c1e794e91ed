/*
 * Shows a plan's class mark on the StudyPlanPresenter2 view, and shows request errors as a
 * message.
 */
package com.alratix.studyplan.net;

import com.alratix.common.model.ClassMarkModel;
import com.alratix.data.RequestHelper;

class ClassMarkCallback implements RequestHelper.ResultCallback<ClassMarkModel> {
        final StudyPlanPresenter2 presenter;

        ClassMarkCallback(StudyPlanPresenter2 presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResult(ClassMarkModel result) {
            // A null result is skipped, so showClassMark only receives a non-null model.
            if (presenter.view != null && result != null) {
                    presenter.view.showClassMark(result);
            }
        }

        @Override
        public void onError(final String err, final int code) {

            // Like onResult, this branch checks whether the view is attached.
            if (presenter.view != null) {
                // The error text is shown exactly as the request layer supplied it.
                presenter.view.showMessage(err);
            }
        }
    }
