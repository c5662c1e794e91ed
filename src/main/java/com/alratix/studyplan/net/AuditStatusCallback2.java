/*
 * Passes a plan's audit result to the TrainPlanPresenter view by reading auditStatus and wid from
 * the untyped response map; error code 13002 reports status -1 instead.
 */
package com.alratix.studyplan.net;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class AuditStatusCallback2 implements RequestHelper.ResultCallback<BaseBeanModel> {
        final TrainPlanPresenter presenter;

        AuditStatusCallback2(TrainPlanPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResult(BaseBeanModel result) {
            if (presenter.view != null) {
                int status = 0;
                int wid = 0;
                try {
                    // Gson parses untyped JSON numbers as Double, so each value is unboxed as
                    // double and then narrowed: 2.0 becomes 2.
                    status = (int) (double) ((LinkedTreeMap) result.getData()).get("auditStatus");
                    wid = (int) (double) ((LinkedTreeMap) result.getData()).get("wid");
                } finally {
                    // If a read throws, this still runs with the values read so far (0 for
                    // unread), and the exception then propagates.
                    presenter.view.updatePlanStatus(status, wid);
                }
            }
        }


        @Override
        public void onError(final String err, final int code) {
            // Other error codes change nothing on the view.
            if (13002 == code) {
                if (presenter.view != null) {
                    presenter.view.updatePlanStatus(-1, 0);
                }
            }
        }
    }
