/*
 * Handles the response to a request it is given for a plan: when the result is non-null it opens
 * NewTrainPlanDetailActivity with the stored planId and prid plus the userPlanId read from the
 * response. On error it shows the message in a dialog on the UI thread.
 */
package com.alratix.order.fragment;

import android.content.Intent;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.studyplan.activity.NewTrainPlanDetailActivity;

class TrainPlanCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final OrderRefundFragment fragment;
    final int planId;
    final int prid;

    TrainPlanCallback(OrderRefundFragment fragment, int planId, int prid) {
        this.fragment = fragment;
        this.planId = planId;
        this.prid = prid;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        // A null result opens nothing and shows no message.
        if (null != result) {
            Intent intent = new Intent(this.fragment.getActivity(), NewTrainPlanDetailActivity.class);
            intent.putExtra("PlanId", planId);
            // 返回的数据为Double，需要转为int
            intent.putExtra("userPlanId", (int) (double) result.getData());
            intent.putExtra("prid", prid);
            fragment.startActivity(intent);
        }
    }

    @Override
    public void onError(String message, int code) {
        // runOnUiThread ensures the dialog is created on the main thread, whatever thread delivers
        // the error.
        fragment.activity.runOnUiThread(() -> new SimpleCommonDialog(this.fragment.activity, message,
                "提示", null).showSafely());
    }
}
