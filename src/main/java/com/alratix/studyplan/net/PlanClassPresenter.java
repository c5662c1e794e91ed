/*
 * Drives the add-classes screen: it loads classes not yet in a plan, pages through purchased data,
 * adds classes and fetches classes by id, each request paired with a callback that writes to the
 * PlanAddView.
 */
package com.alratix.studyplan.net;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.studyplan.view.PlanAddView;

import java.util.List;

public class PlanClassPresenter extends BasePresenter<PlanAddView> {
    /**
     * Next page to request, shared with PaidUserCallback and PaidUserPageCallback, which advance
     * it after a shown page; it is 0 until a first-page load sets it to 1.
     */
    int pageIndex;
    private ApiManager dataManager = new ApiManager();

    public PlanClassPresenter(PlanAddView view) {
        super(view);
    }

    /**
     * 加载未添加的课程
     *
     * @param planId 计划ID
     * @param status 状态
     */
    public void loadUnAddedClasses(int planId, int status) {
        dataManager.getPlanUnAddClass(planId, status, new UnAddClassCallback(this));
    }

    /**
     * 分页加载用户已购数据
     *
     * @param planId 计划ID
     * @param status 状态
     * @param load   是否加载下一页
     */
    public void loadPaidUsers(int planId, int status, boolean load) {
        // Load-more is refused until a first page has succeeded: with pageIndex 0 or 1 nothing is
        // sent, and after the first page it is 2.
        if (load == true) {
            if (pageIndex < 2) {
                return;
            }
            dataManager.getPaidUsers(planId, pageIndex, status, new PaidUserCallback(this));

        } else {
            // A fresh load restarts at page 1; pageIndex becomes 2 only when PaidUserPageCallback
            // shows that page.
            pageIndex = 1;
            dataManager.getPaidUsers(planId, pageIndex, status, new PaidUserPageCallback(this));
        }
    }

    /**
     * 添加
     */
    public void addPlanClass(int planId, String classIds, String isBuyFlags, int isFirst) {
        dataManager.addUserPlanClass(planId, classIds, isBuyFlags, isFirst, new AddClassCallback(this));
    }

    /**
     * 加载课程id
     *
     * @param clssIds 课程ID
     */
    public void loadClassesByIds(List<Integer> clssIds) {
        dataManager.getClassBeansByIds(clssIds, new ClassIdsCallback(this));
    }
}
