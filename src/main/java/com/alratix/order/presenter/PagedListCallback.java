/*
 * Turns a refund-list page from RefundPresenter.loadRefunds into typed beans. The data arrives as
 * a Gson LinkedTreeMap, so isLastPage is read from it directly, while list is serialized back to
 * JSON and parsed with RefundListTypeToken into List<OrderRefundBean>. The list and the flag then
 * go to showRefundList; errors are ignored.
 */
package com.alratix.order.presenter;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.model.OrderRefundBean;
import com.alratix.data.RequestHelper;
import com.alratix.refund.view.RefundListView;

import java.lang.reflect.Type;
import java.util.List;

class PagedListCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final RefundPresenter presenter;

    PagedListCallback(RefundPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (presenter.view != null && result.getData() != null) {
            boolean isLast = (boolean) ((LinkedTreeMap) result.getData()).get("isLastPage");
            List<OrderRefundBean> refunds = null;
            String data = ZJApp.getGson().toJson(((LinkedTreeMap) result.getData()).get("list"));
            // If list is absent, toJson gives the text "null", which passes this check and parses
            // back to null, so showRefundList can still receive a null list.
            if (!TextUtils.isEmpty(data)) {
                Type dataType = new RefundListTypeToken(this).getType();
                refunds = ZJApp.getGson().fromJson(data, dataType);
            }
            ((RefundListView) presenter.view).showRefundList(refunds, isLast);
        }
    }

    @Override
    public void onError(String message, int code) {

    }
}
