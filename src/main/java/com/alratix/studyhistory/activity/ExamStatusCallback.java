/*
 * Reads the plan's exam status from a Gson-parsed map and stores the paper count and paper mode on
 * the activity. It then updates the exam button and progress views on the UI thread.
 */
package com.alratix.studyhistory.activity;

import android.view.View;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.R;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class ExamStatusCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final PlanCourseWatchHistoryDetailActivity activity;

    ExamStatusCallback(PlanCourseWatchHistoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel data) {
        // Gson parses untyped JSON numbers as Double, hence the casts; a key missing from the map
        // yields null, which throws NullPointerException when unboxed in the comparisons below.
        Double isExamine = (Double) ((LinkedTreeMap) data.getData()).get("isExamine");
        Double isCanExamine = (Double) ((LinkedTreeMap) data.getData()).get("isCanExamine");
        Double isPass = (Double) ((LinkedTreeMap) data.getData()).get("isPass");
        activity.planExamPaperNum = (Double) ((LinkedTreeMap) data.getData()).get("snum");
        Double paperType = (Double) ((LinkedTreeMap) data.getData()).get("paperType");
        // Paper mode is on only when paperType is exactly 1.
        activity.isPaperMode = paperType == 1.0;
        this.activity.activity.runOnUiThread(() -> {
            // The action button is shown only when isExamine is 1. It is red and enabled when
            // isCanExamine is 1, and grey and disabled otherwise.
            if (isExamine == 1) {
                activity.binding.actionText.setVisibility(View.VISIBLE);
                if (isCanExamine == 1.0) {
                    activity.binding.actionText.setBackground(activity.getResources().getDrawable(R.drawable.bg_ff4936_4dp));
                    activity.binding.actionText.setEnabled(true);
                } else {
                    activity.binding.actionText.setEnabled(false);
                    activity.binding.actionText.setBackground(activity.getResources().getDrawable(R.drawable.bg_gray_gradient_4dp));

                }
            } else {
                activity.binding.actionText.setVisibility(View.GONE);
            }
            // A passed plan swaps the percentage text for the logo; any other isPass value leaves
            // the progress views as they were.
            if (isPass == 1) {
                activity.tvProgressNumber.setVisibility(View.GONE);
                activity.ivProgressLogo.setVisibility(View.VISIBLE);
                activity.tvStudyProgress.setText("计划合格");
            }
        });
    }

    @Override
    public void onError(String message, int code) {
    }
}
