/*
 * On a non-null reply, opens NewTrainPlanDetailActivity with the plan ids given at construction
 * plus the user plan id from the reply, then closes the dialog.
 */
package com.alratix.home.dialog;

import android.content.Intent;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;
import com.alratix.studyplan.activity.NewTrainPlanDetailActivity;

class TrainPlanCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final int planId, prid, lzIndustryId;
    final LZHomeIndustryDialog dialog;
    TrainPlanCallback(LZHomeIndustryDialog dialog, int planId, int prid, int lzIndustryId) {
        this.dialog = dialog;
        this.planId = planId;
        this.prid = prid;
        this.lzIndustryId = lzIndustryId;
    }
    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        if (baseBeanModel != null) {
            Intent intent = new Intent(dialog.hostActivity, NewTrainPlanDetailActivity.class);
            intent.putExtra("PlanId", planId);
            // Gson parses untyped JSON numbers as Double, so the data is cast to Double before its
            // int value is taken.
            intent.putExtra("userPlanId", ((Double)(baseBeanModel.getData())).intValue());
            intent.putExtra("prid", prid);
            intent.putExtra("lzIndustryId", lzIndustryId);
            // industryOtherIds is passed only when lzIndustryId is 0.
            if (lzIndustryId == 0)
                intent.putIntegerArrayListExtra("industryOtherIds", dialog.industryOtherIds);
            dialog.hostActivity.startActivity(intent);
            dialog.closeDialog();
        }

    }

    @Override
    public void onError(String msg, int code) {

    }
}
