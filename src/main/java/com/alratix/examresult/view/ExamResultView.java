/*
 * Receives the unwrapped DataBean of the training-plan list, exam-card list and plan-detail
 * responses from ExamResultPresenter.
 */
package com.alratix.examresult.view;

import com.alratix.common.view.BaseView;
import com.alratix.common.model.ExamCardModel;
import com.alratix.common.model.ExamPlanDetailsModel;
import com.alratix.common.model.PXPlanModel;

public interface ExamResultView extends BaseView {

    void getPXPlanSucc(PXPlanModel.DataBean data);

    void getExamCardSucc(ExamCardModel.DataBean data);

    void getExamPlanDetails(ExamPlanDetailsModel.DataBean data);
}
