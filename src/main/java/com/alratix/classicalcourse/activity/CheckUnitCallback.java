/*
 * Runs once the pending action is done and routes the user by the unit in CheckInfoBean. A
 * positive unit opens RegisterEditActivity, and zero or a negative value opens SelectUnitActivity.
 */
package com.alratix.classicalcourse.activity;

import com.alratix.bean.CheckInfoBean;
import com.alratix.callback.DoneCallback;
import com.alratix.login.activity.RegisterEditActivity;
import com.alratix.login.activity.SelectUnitActivity;

class CheckUnitCallback implements DoneCallback {
    final GoodCourseDetailsActivity activity;
    final CheckInfoBean checkInfo;

    CheckUnitCallback(GoodCourseDetailsActivity goodCourseDetailsActivity, CheckInfoBean checkInfoBean) {
        activity = goodCourseDetailsActivity;
        checkInfo = checkInfoBean;
    }

    @Override
    public void onDone() {
        // Only values above zero count as having a unit; 0 and negatives both take the else
        // branch.
        if (checkInfo.getUnit() > 0) {
            activity.openActivity(RegisterEditActivity.class);
        } else {
            activity.openActivity(SelectUnitActivity.class);
        }
    }
}
