/*
 * Callbacks used by TranPlanPresenter for the training plan list: page data or its error, website
 * audit status, a newly added plan and a regional price.
 */
package com.alratix.studyplan.view;

import com.alratix.common.view.BaseView;
import com.alratix.common.model.TrainPlanModel;
import com.alratix.common.model.response.RequestPriceModel;

public interface TrainPlanlView extends BaseView {
    void trainplan(TrainPlanModel baseModelList);

    void trainplanErro(String message, int errorCode);

    /**
     * auditStatus is -1 with wid 0 when the repository reports error 13002.
     */
    void userXJWebSiteDetails(int auditStatus,int wid);

    void adduserplan(int id, TrainPlanModel.DataBean.ListBean planListBean);

    void requestPrice(RequestPriceModel model);
}
