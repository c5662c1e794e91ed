package com.alratix.studyplan.view;

import com.alratix.bean.BaseBeanModel;
import com.alratix.common.base.view.BaseMvpView;

/**
 * The course list is handed over as an untyped BaseBeanModel.
 */
public interface FastAddCourseView extends BaseMvpView {
    void getFastAddCourseList(BaseBeanModel model);
    void addUserPlanClass();
}
