/*
 * Callbacks, beyond BaseView, that deliver class marks, an add-course result with its message, a
 * completion notice, titles, and the plan state as pause, not-started and expiry values.
 */
package com.alratix.studyplan.view;

import com.alratix.common.model.ClassMarkModel;
import com.alratix.common.model.TitleModel;
import com.alratix.common.model.TrainPlanAddCourseModel;
import com.alratix.common.view.BaseView;

import java.util.ArrayList;

public interface PlanCourseAddView extends BaseView {
    void showClassMark(ClassMarkModel markModel);
    void showAddCourseResult(TrainPlanAddCourseModel entity, String msg);
    void onClassesAdded();
    void showTitles(ArrayList<TitleModel> title);
    void showPlanState(boolean finalIsPause, boolean finalisNotStart, int finalIsExpire);
}
