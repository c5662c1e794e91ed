/*
 * Builds the intent extras for the add-course screen from the plan detail that PlanDetailActivity
 * holds, and opens that screen on the primary action; the secondary action does nothing. The keys
 * written here are the ones AddCourseActivity.initData reads.
 */
package com.alratix.studyplan.activity;

import android.os.Bundle;

import com.alratix.callback.ActionCallback;

class AddCourseNavCallback implements ActionCallback {
    final PlanDetailActivity activity;

    AddCourseNavCallback(PlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSecondary() {

    }

    @Override
    public void onPrimary() {
        Bundle bundle = new Bundle();
        bundle.putInt("planId", activity.planId);
        bundle.putInt("planClassType", activity.planDetail.getData().getC_type());
        bundle.putInt("userPlanId", activity.userPlanId);
        bundle.putInt("studyScore", activity.planDetail.getData().getStudyScroe());
        // Only certificate status 2 counts as having a certificate.
        bundle.putBoolean("haveCertificate", activity.planDetail.getData().getCertStatus() == 2);
        bundle.putInt("activeType", activity.planDetail.getData().getActiveType());
        bundle.putInt("priceType", activity.planDetail.getData().getPriceType());
        // c_configure is a semicolon-separated string: field 6 is parsed as the addable course
        // count and field 8 as an hour limit; a string with fewer fields throws.
        bundle.putInt("canAddCount", Integer.parseInt(activity.planDetail.getData().getC_configure().split(";")[6]));
        bundle.putInt("useOutSidePlanClass", activity.planDetail.getData().getUseOutSidePlanClass());
        // maxClassHour is put only for plan type 1 with limit type 1 or 2, otherwise the receiver
        // reads 0.0. Example with field 8 equal to 30 and 12 optional hours: limit type 1 gives
        // 18, type 2 adds 10 and gives 28; a result of exactly 0 is sent as -999.
        if (activity.planDetail.getData().getType() == 1) {
            if (activity.planDetail.getData().getLimitHourType() == 1) {
                double canAddClassHour = Double.valueOf(activity.planDetail.getData().getC_configure().split(";")[8]) - activity.optionalClassHour;
                bundle.putDouble("maxClassHour", canAddClassHour == 0 ? -999 : canAddClassHour);
            } else if (activity.planDetail.getData().getLimitHourType() == 2) {
                double canAddClassHour = Double.valueOf(activity.planDetail.getData().getC_configure().split(";")[8]) + 10 - activity.optionalClassHour;
                bundle.putDouble("maxClassHour", canAddClassHour == 0 ? -999 : canAddClassHour);
            }
        }
        bundle.putInt("lzIndustryId", activity.industryId);
        bundle.putIntegerArrayList("industryOtherIds", activity.industryOtherIds);
        activity.openActivity(AddCourseActivity.class, bundle);
    }
}
