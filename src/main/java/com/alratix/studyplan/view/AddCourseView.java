/*
 * Callbacks through which an add-course screen receives unadded classes, purchase checks, paid
 * classes, an empty-course signal and the add result.
 */
package com.alratix.studyplan.view;

import com.alratix.common.view.BaseView;
import com.alratix.common.model.response.FindUserPaidModel;
import com.alratix.common.model.response.PlanUnAddClassModel;

import java.util.ArrayList;

public interface AddCourseView extends BaseView {

    void planUnAddClass(PlanUnAddClassModel model);

    void checkClassIsBuy(ArrayList<Integer> list);

    void courseNull();

    void findUserPaidClass(FindUserPaidModel model);

    void addCourse(int isGx,String sceneStr);
}
