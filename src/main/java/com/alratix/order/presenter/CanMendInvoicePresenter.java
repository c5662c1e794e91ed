/*
 * Requests a list from the shared repository singleton and passes the response's data payload to
 * the view's order-list success callback. Failures produce no view update.
 */
package com.alratix.order.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.CanMendInvoiceModel;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.order.view.CanMendInvoiceView;

public class CanMendInvoicePresenter extends BasePresenter<CanMendInvoiceView> {

    private final DataRepository mDataRepository;

    public CanMendInvoicePresenter(CanMendInvoiceView mvpView) {
        super(mvpView);
        mDataRepository = DataRepository.getInstance();
    }

    /**
     * Nothing is returned here; the result arrives later through the callback.
     */
    public void getCanMendInvoiceList(){
        mDataRepository.canMendInvoiceList(new DataSource.GetDataCallBack<CanMendInvoiceModel>() {
            @Override
            public void onResult(CanMendInvoiceModel bean) {
                // Only the data payload reaches the view, and the wrapper model is dropped.
                view.getOrderListSuccess(bean.getData());
            }

            @Override
            public void onError(String errorInfo, int code) {

            }
        });
    }
}
