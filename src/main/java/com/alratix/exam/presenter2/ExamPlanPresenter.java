/*
 * Starts this screen's three requests through the shared ApiManager instance. Each load call
 * creates a fresh callback that holds this presenter, and that callback later pushes the response
 * data to the presenter's view field.
 */
package com.alratix.exam.presenter2;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.exam.view2.ExamPlanView;

public class ExamPlanPresenter extends BasePresenter<ExamPlanView> {

	private final ApiManager dataManager;

	public ExamPlanPresenter(ExamPlanView view) {
		super(view);
		dataManager = ApiManager.getInstance();
	}

	public void loadExamCard(int pageNum) {
		dataManager.getExamCardPage(pageNum, new ExamCardCallback(this));
	}

	public void loadExamPlanDetails(int planId) {
		dataManager.getExamPlanDetail(planId, new ExamPlanDetailsCallback(this));
	}

	public void loadPxPlan(int pageNum) {
		dataManager.getPxPlans(pageNum, new PxPlanCallback(this));
	}
}
