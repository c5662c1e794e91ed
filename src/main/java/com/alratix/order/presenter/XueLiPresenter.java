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
     * Submits the express code and number for idkey and courseType; success reaches the view as
     * onApplySuccess through CourseListCallback.
     */
    public void queryList(int idkey, int courseType, String expressCode, String expressNum) {
        dataManager.submitExpress(idkey, courseType, expressCode, expressNum, new CourseListCallback(this));
    }

    /**
     * Fetches express info; results are handled by XueLiCallback.
     */
    public void loadCourses() {
        dataManager.getExpressInfo(new XueLiCallback(this));
    }
}
