/*
 * Tells the view whether the plan needs a comment. When a view is attached, both the success path
 * and the error path call onNeedComment once.
 */
package com.alratix.studyplan.net;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class PlanEnabledCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final StudyPlanPresenter presenter;

    PlanEnabledCallback(StudyPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        // Data that is not a Boolean counts as no comment needed, as any error response does.
        if (presenter.view == null) return;
        Object data = model.getData();
        // Null data fails the instanceof test and gives false. Boolean.TRUE gives true, and
        // Boolean.FALSE gives false.
        boolean needComment = data instanceof Boolean && ((Boolean) data).booleanValue();
        presenter.view.onNeedComment(needComment);
    }

    @Override
    public void onError(String message, int errCode) {
        if (presenter.view == null) return;
        presenter.view.onNeedComment(false);
    }
}
