/*
 * Handles the result of joining a training plan for OrderFragment. A non-null result opens
 * NewTrainPlanDetailActivity with the plan id, the returned user plan id and prId. An error shows
 * a dialog on the UI thread.
 */
package com.alratix.order.fragment;

import android.content.Intent;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.studyplan.activity.NewTrainPlanDetailActivity;

class TrainPlanJoinCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final OrderFragment fragment;
    final int planId;
    final int prId;

    TrainPlanJoinCallback(OrderFragment fragment, int planId, int prId) {
        this.fragment = fragment;
        this.planId = planId;
        this.prId = prId;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result != null) {
            Intent intent = new Intent(fragment.getActivity(), NewTrainPlanDetailActivity.class);
            intent.putExtra("PlanId", planId);
            // getData() is cast to double, so it must hold a Double. The value is then truncated
            // toward zero, so 42.0 gives 42.
            intent.putExtra("userPlanId", (int) (double) result.getData());
            intent.putExtra("prid", prId);
            fragment.startActivity(intent);
        }
    }

    @Override
    public void onError(String message, int code) {
        fragment.activity.runOnUiThread(() -> new SimpleCommonDialog(fragment.activity, message, "提示", null).showSafely());
    }
}
