/*
 * Shows a page of training plans on the TrainPlanPresenter view, or passes the error text and code
 * to showPlanTip.
 */
package com.alratix.studyplan.net;

import com.alratix.common.model.TrainPlanModel;
import com.alratix.data.RequestHelper;

class TrainPlanCallback implements RequestHelper.ResultCallback<TrainPlanModel> {
        final TrainPlanPresenter presenter;

        TrainPlanCallback(TrainPlanPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResult(TrainPlanModel result) {
            if(presenter.view != null ) {
                (presenter.view).showPlans(result);
            }
        }

        @Override
        public void onError(final String err, final int code) {
            // This call runs only while the view is attached.
            if(presenter.view != null ) {
                // The code is passed along, so the view can choose its tip from it.
                presenter.view.showPlanTip(err,code);
            }
        }
    }
