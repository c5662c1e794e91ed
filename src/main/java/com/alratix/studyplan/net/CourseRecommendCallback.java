/*
 * Shows recommended courses on the CourseStudyPresenter view; errors are ignored.
 */
package com.alratix.studyplan.net;

import com.alratix.bean.CourseRecommendModel;
import com.alratix.data.RequestHelper;

class CourseRecommendCallback implements RequestHelper.ResultCallback<CourseRecommendModel> {
        final CourseStudyPresenter presenter;

        CourseRecommendCallback(CourseStudyPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResult(CourseRecommendModel result) {
            if (presenter.view != null) {
                // Only the data part of the response reaches the view, and result is not
                // null-checked here.
                presenter.view.showRecommend(result.getData());
            }
        }
        @Override
        public void onError(final String err, final int code) {
        }
    }
