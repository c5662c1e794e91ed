/*
 * Drives an order detail and payment screen: each public method sends one request through the
 * shared repository and routes the asynchronous reply to the view, to a toast, or to a new screen.
 * The activity passed in at construction is used to open the payment or payment-success screen,
 * and it is finished once an order update succeeds. Coupon pricing wraps its request in the view's
 * loading indicator, while the other calls report straight to the view or as toasts.
 */
package com.alratix.order.presenter;

import android.app.Activity;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.BKDetailsModel;
import com.alratix.common.model.BaseModel;
import com.alratix.common.model.CouponPriceDataModel;
import com.alratix.common.model.OrderInvoiceModel;
import com.alratix.common.model.OrderNumberDataModel;
import com.alratix.common.model.OrderPayDetails;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.order.view.OrderDetailsView;
import com.alratix.pay.activity.PayActivity;
import com.alratix.pay.activity.PaySuccessActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView> {

    private final DataRepository mDataRepository;
    /**
     * Host activity: updateOrder uses it both as the launch context for the next screen and as the
     * screen it closes.
     */
    private Activity mActivity;

    public OrderDetailsPresenter(OrderDetailsView mvpView, Activity activity) {
        super(mvpView);
        mActivity = activity;
        mDataRepository = DataRepository.getInstance();
    }

    /**
     * Recomputes prices for a coupon selection. The loading indicator shown here is dismissed on
     * an error or on a non-null result.
     */
    public void couponPrice(int classId, int type, int classLinkId, int classLinkNum, int addFlag, int couponUserId,
                            Integer[] couponNum) {
        if (view != null) {
            view.showLoading();
        }
        mDataRepository.couponPrice(classId, type, classLinkId, classLinkNum, addFlag, couponUserId,
                couponNum, new DataSource.GetDataCallBack<CouponPriceDataModel>() {
                    @Override
                    public void onResult(CouponPriceDataModel bean) {
                        if (view != null && bean != null) {
                            view.dismissLoading();
                            // The server sends both prices as strings, so they are parsed to
                            // doubles before they reach the view. For example, "99.00" and "79.50"
                            // become 99.0 and 79.5, and a non-numeric string would throw
                            // NumberFormatException.
                            view.couponPrice(Double.parseDouble(bean.getData().getPrePrice()),
                                    Double.parseDouble(bean.getData().getRealPrice()));
                        }
                    }

                    @Override
                    public void onError(String errorInfo, int code) {
                        if (view != null) {
                            view.dismissLoading();
                            view.showMessage(errorInfo);
                        }
                    }
                });
    }

    public void orderDetails(String id) {
        mDataRepository.orderDetailPay(id, new DataSource.GetDataCallBack<OrderPayDetails>() {
            @Override
            public void onResult(OrderPayDetails bean) {
                view.getOrderDetailsSuccess(bean.getData());
            }

            @Override
            public void onError(String errorInfo, int code) {
                view.getOrderDetailsFail(errorInfo, code);
            }
        });
    }

    /**
     * Failures here go to a toast rather than to the view, so they appear without any view
     * callback.
     */
    public void getBKDetais(ArrayList<Integer> despositIds) {
        mDataRepository.getBkDetails(despositIds, new DataSource.GetDataCallBack<BKDetailsModel>() {
            @Override
            public void onResult(BKDetailsModel bean) {
                view.getBKDetailsSuccess(bean.getData());
            }

            @Override
            public void onError(String errorInfo, int code) {
                ToastUtils.showShortToast(errorInfo);
            }
        });
    }

    /**
     * 保存后补发票信息
     */
    public void insertSuppleInvoice(List<Integer> orderNo, OrderInvoiceModel invoice) {
        // Success only signals the view; the response body is not inspected.
        mDataRepository.insertSuppleInvoice(orderNo, invoice, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel bean) {
                if (view != null) {
                    view.insertSuppleInvoiceSucc();
                }
            }

            @Override
            public void onError(String errorInfo, int code) {
                ToastUtils.showShortToast(errorInfo);
            }
        });
    }

    /**
     * 更新订单信息
     */
    public void updateOrder(String orderNo,
                            int type,
                            int typeId,
                            int linkNum,
                            int payType,
                            int pressType,
                            int couponId,
                            int integralNum,
                            Integer[] integrals,
                            double price,
                            int invoiceType,
                            OrderInvoiceModel invoice
    ) {

        // orderNo and price are not sent with this request. They are kept only to pass to the
        // payment screen on success.
        mDataRepository.updateOrder(type, typeId, linkNum, payType, pressType, couponId, integralNum, integrals,
                null, invoiceType, invoice, new DataSource.GetDataCallBack<OrderNumberDataModel>() {
                    @Override
                    public void onResult(OrderNumberDataModel bean) {
                        // A response marked as not needing payment goes straight to the success
                        // screen. Otherwise the payment screen opens with the chosen pay type, the
                        // order number and the price.
                        if (bean.getData().isDontPay()) {
                            PaySuccessActivity.openActivity(mActivity, false);
                        } else {
                            PayActivity.openActivity(mActivity, payType, orderNo, price, false, false);
                        }
                        // Runs after either branch, so the current screen closes whichever screen
                        // was opened.
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String errorInfo, int code) {
                        view.showMessage(errorInfo);
                    }
                });
    }
}
