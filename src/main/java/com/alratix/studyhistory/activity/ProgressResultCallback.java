/*
 * Turns pass and total class hours from a Gson map into a whole-number percentage. The percentage
 * is shown as text and in the circle bar on the UI thread.
 */
package com.alratix.studyhistory.activity;

import android.view.View;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class ProgressResultCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final PlanCourseWatchHistoryDetailActivity activity;

    ProgressResultCallback(PlanCourseWatchHistoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel data) {
        double passNum = (double) ((LinkedTreeMap) data.getData()).get("allPassClassHour");
        double allNum = (double) ((LinkedTreeMap) data.getData()).get("allClassHour");
        // Nothing is drawn when the host activity reference is null.
        if (activity.activity != null) {
            activity.activity.runOnUiThread(() -> {
                // Ceil rounds up, so 1 of 3 shows 34%. Values between 99 and 100 are cut to 99, so
                // 199 of 200 (99.5) shows 99% and only a full pass shows 100%. 0 of 0 gives NaN,
                // which shows 0%.
                double result = passNum / allNum * 100;
                if (result > 99 && result < 100) {
                    result = 99;
                }
                activity.tvProgressNumber.setVisibility(View.VISIBLE);
                activity.ivProgressLogo.setVisibility(View.GONE);
                activity.tvProgressNumber.setText((int) Math.ceil(result) + "%");
                activity.tvStudyProgress.setText("计划进度");
                activity.circleProgressBar.setPercent((float) Math.ceil(result));
            });
        }
    }

    @Override
    public void onError(String message, int code) {
    }
}
