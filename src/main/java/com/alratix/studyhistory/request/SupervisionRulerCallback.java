/*
 * Works from the reply to getTrainSupervision: only data with errcode 200 is converted to
 * TrainSupervisionRulerModel for the view. Other codes surface the server's errinfo as a short
 * toast instead of reaching the view.
 */
package com.alratix.studyhistory.request;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.TrainSupervisionRulerModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

/**
 * Handles the reply to loadSupervisionRule by showing the returned supervision rules on the view; errors
 * are dropped.
 */
class SupervisionRulerCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HistoryCoursePresenter presenter;

    SupervisionRulerCallback(HistoryCoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String message, int code) {
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if(this.presenter.view != null) {
            if(model.message.getErrcode() == 200) {
                // The try also covers showSupervisionRule, so an exception thrown by the view is
                // swallowed as well.
                try {
                    TrainSupervisionRulerModel rulerModel = ZJApp.convert(model.getData(), TrainSupervisionRulerModel.class);
                    this.presenter.view.showSupervisionRule(rulerModel);
                } catch (Exception e) {
                    // unparsable rule data is ignored
                }
            } else {
                // The toast appears only while a view is attached, since this branch sits inside
                // the view check.
                ToastUtils.showShort(model.message.getErrinfo());
            }
        }
    }
}
