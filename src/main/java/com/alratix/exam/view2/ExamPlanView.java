/*
 * Screen contract used by the presenter's three callbacks, each method taking the data part of one
 * response model.
 */
package com.alratix.exam.view2;

import com.alratix.common.model.ExamCardModel;
import com.alratix.common.model.ExamPlanDetailsModel;
import com.alratix.common.model.PXPlanModel;
import com.alratix.common.view.BaseView;

public interface ExamPlanView extends BaseView {
	void showExamCard(ExamCardModel.DataBean examCard);

	void showExamPlanDetails(ExamPlanDetailsModel.DataBean detailsData);

	void showPxPlan(PXPlanModel.DataBean pxPlan);
}
