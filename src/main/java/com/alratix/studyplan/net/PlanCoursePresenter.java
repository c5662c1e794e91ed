/*
 * Sends quick course selection and course additions for a user plan, reporting back to a
 * PlanOperationView through ClassBindCallback and CourseRefreshCallback.
 */
package com.alratix.studyplan.net;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.studyplan.view.PlanOperationView;

import java.util.List;

public class PlanCoursePresenter extends BasePresenter<PlanOperationView> {
    private ApiManager dataManager = new ApiManager();

    public PlanCoursePresenter(PlanOperationView view) {
        super(view);
    }

    /**
     * 快速选课，excludeIds 为要排除的课程
     */
    public void quickSelectCourses(int userPlanId, List<Integer> excludeIds) {
        // excludeIds goes as given to quickSelectPlanClass; the view learns the outcome from
        // showResult, with null on failure.
        dataManager.quickSelectPlanClass(userPlanId, excludeIds, new ClassBindCallback(this));
    }

    public void addCourse(int planId, String classIds, String isBuyFlags, int isFirst) {
        // The loading shown here is dismissed by CourseRefreshCallback on both success and
        // failure.
        if (null != view)
            view.showLoading();

        dataManager.addUserPlanClass(planId, classIds, isBuyFlags, isFirst, new CourseRefreshCallback(this));
    }
}
