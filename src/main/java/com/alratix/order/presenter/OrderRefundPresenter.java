/*
 * Loads pages of refund orders and cancels refunds, reporting results to the view. The list
 * response carries an untyped data object that Gson has built as a LinkedTreeMap. The presenter
 * therefore pulls out the isLastPage flag and the list field, re-serializes the list to JSON and
 * parses it again into typed refund beans. Cancel failures are turned into fixed messages by error
 * code before being shown as toasts.
 */
package com.alratix.order.presenter;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.OrderRefundBean;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.order.view.OrderRefundView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OrderRefundPresenter extends BasePresenter<OrderRefundView> {
    private final DataRepository mDataRepository;
    public OrderRefundPresenter(OrderRefundView mvpView) {
        super(mvpView);
        mDataRepository=DataRepository.getInstance();
    }

    /**
     * 获取退款订单列表
     * @param keyword
     * @param pageNo
     */
    public void getRefundOrderList(String keyword,int pageNo) {
        // List failures are ignored, so the view gets no callback for a failed page.
        mDataRepository.getRefundOrderList(keyword,pageNo, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel bean) {
                if(view !=null && bean.getData()!=null){
                    // The cast assumes the data object is a map. A missing isLastPage key yields
                    // null, which is passed to the view as is.
                    Boolean isLastPage = (Boolean)((LinkedTreeMap<String, Object>)bean.getData()).get("isLastPage");
                    String json=ZJApp.getGson().toJson(((LinkedTreeMap<String, Object>)bean.getData()).get("list"));
                    List<OrderRefundBean> list=null;
                    // When the JSON string is empty, the list stays null and the view receives
                    // null instead of an empty list.
                    if(!TextUtils.isEmpty(json)){
                        Type type = new TypeToken<List<OrderRefundBean>>() {}.getType();
                        list=ZJApp.getGson().fromJson(json,type);
                    }
                    view.getOrderRefundListSuccess(list,isLastPage);
                }
            }

            @Override
            public void onError(String errorInfo, int code) {

            }
        });
    }

    /**
     * 取消退款
     * @param refundId
     */
    public void cancelRefund(int refundId, ArrayList<Integer> sourceId) {
        // The refund id and the source ids go to the repository together; success only notifies
        // the view.
        mDataRepository.cancelOrderRefund(refundId, sourceId, new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel bean) {
                if(view != null){
                    view.cancelRefundSuccess();
                }
            }

            @Override
            public void onError(String errorInfo, int code) {
                if(view != null){
                    // Codes 511 and 2500 share the no-purchase-record message. Codes 2501 to 2503,
                    // 2513 and 2514 each map to a refusal reason, such as already invoiced or
                    // order older than 90 days. Any other code shows the server's own errorInfo
                    // text.
                    switch (code) {
                        case 511:
                        case 2500:
                            ToastUtils.showShortToast("很抱歉，没有查到购买记录");
                            break;
                        case 2501:
                            ToastUtils.showShortToast("很抱歉，已开票不可退款");
                            break;
                        case 2502:
                            ToastUtils.showShortToast("很抱歉，订单超过90日不可退款");
                            break;
                        case 2503:
                            ToastUtils.showShortToast("很抱歉，已有学习记录不可退款");
                            break;
                        case 2513:
                            ToastUtils.showShortToast("很抱歉，已学习的课程不可退款");
                            break;
                        case 2514:
                            ToastUtils.showShortToast("很抱歉，已学习的计划不可退款");
                            break;
                        default:
                            ToastUtils.showShortToast(errorInfo);
                            break;
                    }
                }
            }
        });
    }
}
