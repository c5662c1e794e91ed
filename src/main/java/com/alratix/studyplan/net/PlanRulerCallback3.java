/*
 * Shows the plan rule data on the CourseStudyPresenter view; errors are ignored.
 */
package com.alratix.studyplan.net;

import com.alratix.bean.PlanRulerBean;
import com.alratix.data.RequestHelper;

class PlanRulerCallback3 implements RequestHelper.ResultCallback<PlanRulerBean> {
        final CourseStudyPresenter presenter;

        PlanRulerCallback3(CourseStudyPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResult(PlanRulerBean result) {
                if (presenter.view != null && result != null) {
                    // Only the data part is passed on, and a null result is skipped.
                    presenter.view.showPlanRule(result.getData());
                }
        }

        @Override
        public void onError(final String err, final int code) {

        }
    }
