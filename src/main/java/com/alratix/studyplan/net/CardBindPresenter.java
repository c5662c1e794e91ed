/*
 * Checks card credentials before sending a bind request through ApiManager, and for unbinding
 * issues getUserPlanDetail; each request carries a callback that reports back to the PlanListView.
 */
package com.alratix.studyplan.net;

import android.text.TextUtils;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.ApiManager;
import com.alratix.studyplan.view.PlanListView;

public class CardBindPresenter extends BasePresenter<PlanListView> {
    /**
     * Obtained from ApiManager.getInstance(), whereas PlanClassPresenter and PlanCoursePresenter
     * construct their own ApiManager.
     */
    private ApiManager dataManager = ApiManager.getInstance();

    public CardBindPresenter(PlanListView view) {
        super(view);
    }

    /**
     * 绑定卡
     *
     * @param count    卡号
     * @param password 密码
     */
    public void bindCard(String count, String password, int domainId) {
        // TextUtils.isEmpty treats null and "" alike; the card number is checked first, so with
        // both empty only the card-number toast appears and no request is sent.
        if (TextUtils.isEmpty(count)) {
            ToastUtils.showShort(ZJApp.context.getString(R.string.card_num_not_empty));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(ZJApp.context.getString(R.string.password_not_empty));
            return;
        }
        dataManager.bindPlanAccount(count, password, domainId, new CardBindCallback(this));
    }

    /**
     * 解绑定
     */
    public void unbindCard(int planId) {
        // The request goes out as getUserPlanDetail with planId, and CardUnbindCallback hides the
        // loading indicator when it succeeds.
        dataManager.getUserPlanDetail(planId, new CardUnbindCallback(this));
    }
}
