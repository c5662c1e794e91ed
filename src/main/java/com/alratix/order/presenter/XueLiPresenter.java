package com.alratix.order.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.refund.view.XueLiView;

public class XueLiPresenter extends BasePresenter<XueLiView> {

    private final ApiManager dataManager;

    public XueLiPresenter(XueLiView view) {
        super(view);
        dataManager = ApiManager.getInstance();
    }

    /**
     * Submits the express name and number for orderInfoId and expressId; success reaches the view as
     * onApplySuccess through CourseListCallback.
     */
    public void submitExpress(int orderInfoId, int expressId, String expressName, String expressNo) {
        dataManager.submitExpress(orderInfoId, expressId, expressName, expressNo, new CourseListCallback(this));
    }

    /**
     * Fetches express info; results are handled by XueLiCallback.
     */
    public void loadExpressCompanies() {
        dataManager.getExpressInfo(new XueLiCallback(this));
    }
}
