/*
 * Callbacks for a training plan detail screen: detail data, choosing a plan, purchase and
 * activation checks, deletion, payment type and adding classes, with separate failure callbacks
 * for several steps.
 */
package com.alratix.studyplan.view;

import com.alratix.common.view.BaseView;
import com.alratix.common.model.CheckCourseModel;
import com.alratix.common.model.TrainPlanDetalModel;
import com.alratix.common.model.response.StudyPlanDetailModel;

public interface TrainPlanDetailView extends BaseView {

    void requestDetailData(TrainPlanDetalModel model);

    void chooseSuccess();

    void chooseFaild(String msg);

    void checkCourseIsBuy(boolean isBuy);

    void deleteplan();

    void faildRequest();

    void getPlanDetailSuccess(StudyPlanDetailModel model);

    void activeTheLearnBySelf();

    void checkActivePlanClass(CheckCourseModel model);

    /**
     * A refused activation comes with a code and message rather than a model.
     */
    void gxPlanNotCanActive(int code, String message);

    void planPayTypeSucc(int type);

    void addUserPlanClass();
}
