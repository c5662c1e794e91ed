/*
 * Shows the course supervision rule on the CourseStudyPresenter view when the response has errcode
 * 200, and otherwise toasts the server's errinfo.
 */
package com.alratix.studyplan.net;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.TrainSupervisionRulerModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

class SupervisionRulerCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
        final CourseStudyPresenter presenter;

        SupervisionRulerCallback(CourseStudyPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onResult(BaseBeanModel result) {

            if (presenter.view != null) {
                // Reads the message field directly, so a response without a message is not handled
                // here.
                if (result.message.getErrcode() == 200) {
                    // Any exception from converting the data or from showing the rule is caught
                    // and dropped, so the view shows nothing.
                    try {
                        TrainSupervisionRulerModel ruler = ZJApp.convert(result.getData(),TrainSupervisionRulerModel.class);
                        presenter.view.showSupervisionRule(ruler);
                    } catch (Exception e) {

                    }

                } else {
                    // The toast shows even though no rule is displayed.
                    ToastUtils.showShort(result.message.getErrinfo());
                }
            }
        }

        @Override
        public void onError(final String err, final int code) {

        }
    }
