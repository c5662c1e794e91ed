package com.alratix.studyplan.net;

import com.alratix.common.model.TrainPlanModel;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.studyplan.view.TrainPlanView;

/**
 * Presenter for the training plan list, the audit status and per-item operations.
 */
public class TrainPlanPresenter extends BasePresenter<TrainPlanView> {

    private ApiManager dataManager ;

    public TrainPlanPresenter(TrainPlanView view) {
        super(view);
        dataManager = ApiManager.getInstance();
    }

    /**
     * 加载培训计划列表
     *
     * @param pageNum
     * @param pageSize
     * @param keyword
     */
    public void loadTrainPlans(int pageNum, int pageSize, String keyword) {
        // ApiManager takes pageSize first and pageNum second, the reverse of this method's
        // order.
        dataManager.getTrainPlans(pageSize, pageNum, keyword, new TrainPlanCallback(this));
    }


    /**
     * 查看审核状态
     */
    public void loadAuditStatus() {
        // The callback then updates the plan status.
        dataManager.getXinjiangWebsiteDetails(new AuditStatusCallback2(this));
    }

    /**
     * 处理培训计划条目，结果连同条目一起交给界面
     *
     * @param planId
     * @param type
     * @param item
     */
    public void updateTrainPlanItem(int planId, int type, TrainPlanModel.DataBean.ListBean item) {
        // The item is passed to the callback so it comes back with the numeric result.
        dataManager.addUserPlan(planId,type,new TrainPlanItemCallback(this,item));
    }

    /**
     * @param id
     */
    public void removeTrainPlanItem(int id) {
        // Only a failure is reported to the view.
        dataManager.deleteUserClassForWebSite(id, new TrainPlanRemoveCallback(this));
    }
}
