package com.alratix.studyplan.net;

import com.alratix.common.model.BaseModel;
import com.alratix.data.RequestHelper;

/**
 * Callback for addPlanClasses. The response body is never read; only success or failure matters.
 */
class StudyRecordCallback implements RequestHelper.ResultCallback<BaseModel> {
        final StudyPlanPresenter2 presenter;

        StudyRecordCallback(StudyPlanPresenter2 presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResult(BaseModel result) {
            // Any successful response reports the classes added.
            if (presenter.view != null) {
                (presenter.view).onClassesAdded();
            }
        }

        @Override
        public void onError(final String err, final int code) {
            // The error text is shown only while the view is attached.
            if(presenter.view != null) {
                (presenter.view).showMessage(err);
            }
        }
    }
