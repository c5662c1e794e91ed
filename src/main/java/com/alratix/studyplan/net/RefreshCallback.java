/*
 * Signals the CourseStudyPresenter view once a comment deletion request succeeds.
 */
package com.alratix.studyplan.net;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

/**
 * Any successful response calls onCommentDeleted. The body is not inspected.
 */
class RefreshCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
        final CourseStudyPresenter presenter;

        RefreshCallback(CourseStudyPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResult(BaseBeanModel result) {
            if (presenter.view != null) {
                presenter.view.onCommentDeleted();
            }
        }

        @Override
        public void onError(final String err, final int code) {

        }
    }
