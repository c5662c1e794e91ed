/*
 * Callbacks for a quick add-course screen: the raw course list model and confirmation that classes
 * were added.
 */
package com.alratix.studyplan.view;

import com.alratix.bean.BaseBeanModel;
import com.alratix.common.view.BaseView;

public interface FastAddCourseView extends BaseView {
    void getFastAddCourseList(BaseBeanModel model);
    void addUserPlanClass();
}
