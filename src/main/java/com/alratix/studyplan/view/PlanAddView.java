/*
 * Callbacks, beyond BaseView, that deliver a user's paid courses, not-yet-added classes, required
 * course ids, load completion and coded errors.
 */
package com.alratix.studyplan.view;

import com.alratix.common.model.response.FindUserPaidModel;
import com.alratix.common.model.response.PlanUnAddClassModel;
import com.alratix.common.view.BaseView;

import java.util.ArrayList;

public interface PlanAddView extends BaseView {
    void showUserPaid(FindUserPaidModel userPaidModel);

    void showLoadFinished();

    void showUnAddClass(PlanUnAddClassModel model);

    void showError(int i, String msg);

    void showCourseIds(ArrayList<Integer> mustCourseIds);
}
