/*
 * Handles removing a plan item from the TrainPlanPresenter view's list, but only errors reach the
 * view.
 */
package com.alratix.studyplan.net;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class TrainPlanRemoveCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
        final TrainPlanPresenter presenter;

        TrainPlanRemoveCallback(TrainPlanPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResult(BaseBeanModel result) {
        }

        @Override
        public void onError(final String err, final int code) {
            if(presenter.view != null) {
                (presenter.view).showMessage(err);
            }
        }
    }
