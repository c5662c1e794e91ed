/*
 * Handles the reply to a comment submission from the given dialog. Success hides loading, calls
 * the dialog listener's onDone if one is set, and closes the dialog. An error only hides loading
 * and leaves the dialog open.
 */
package com.alratix.studyplan;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

/**
 * 网络请求回调：提交计划评价
 */
class PlanCommentCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final APPPlanCommentDialog dialog;

    PlanCommentCallback(APPPlanCommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        dialog.dismissLoading();
        if(dialog.listener != null) {
            dialog.listener.onDone();
        }
        dialog.closeDialog();
    }

    @Override
    public void onError(String msg, int errorCode) {
        dialog.dismissLoading();
    }
}
