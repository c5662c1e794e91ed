/*
 * Done callback that first closes the order screen, then asks the shared activity stack to finish
 * the plan detail screen held in that class's static instance field.
 */
package com.alratix.shopping.activity;

import com.alratix.callback.DoneCallback;
import com.alratix.common.session.ActivityStack;
import com.alratix.studyplan.activity.NewTrainPlanDetailActivity;

class FinishAndOpenPlanCallback implements DoneCallback {

    final ShoppingOrderActivity activity;

    FinishAndOpenPlanCallback(ShoppingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDone() {
        activity.finish();
        ActivityStack.getInstance().finishActivity(NewTrainPlanDetailActivity.instance);
    }
}
