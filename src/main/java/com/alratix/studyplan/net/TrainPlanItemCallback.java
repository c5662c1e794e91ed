/*
 * Handles the add-to-plan response for one plan item and returns its numeric result together with
 * the item that was sent.
 */
package com.alratix.studyplan.net;

import com.alratix.bean.BaseBeanModel;
import com.alratix.common.model.TrainPlanModel;
import com.alratix.data.RequestHelper;

class TrainPlanItemCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
        final TrainPlanPresenter presenter;
        /**
         * The item comes from the request, so the view can match the response to its list entry.
         */
        final TrainPlanModel.DataBean.ListBean item;

        TrainPlanItemCallback(TrainPlanPresenter presenter, TrainPlanModel.DataBean.ListBean item) {
            this.presenter = presenter;
            this.item = item;
        }

        @Override
        public void onResult(BaseBeanModel result) {
            if (presenter.view != null && result != null) {
                (presenter.view).showPlanItem(((Double) result.getData()).intValue(),item);
            }
        }

        @Override
        public void onError(final String err, final int code) {
            if(presenter.view != null) {
                (presenter.view).showMessage(err);
            }
        }
    }
