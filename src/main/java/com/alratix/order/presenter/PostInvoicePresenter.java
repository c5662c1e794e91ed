/*
 * Loads a list of express carriers and submits the shipping details of an invoice, reporting
 * successes to the view. Both requests go through the shared repository singleton, and failures
 * leave the view untouched.
 */
package com.alratix.order.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.BaseModel;
import com.alratix.common.model.XueLiModel;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.order.view.PostInvoiceView;

public class PostInvoicePresenter extends BasePresenter<PostInvoiceView> {

    private final DataRepository mDataRepository;

    public PostInvoicePresenter(PostInvoiceView mvpView) {
        super(mvpView);
        mDataRepository = DataRepository.getInstance();
    }

    /**
     * The carrier list arrives as the data of a XueLiModel and is handed to the view unchanged.
     */
    public void getExpressList() {
        mDataRepository.getExpressList(new DataSource.GetDataCallBack<XueLiModel>() {
            @Override
            public void onResult(XueLiModel bean) {
                view.expressListSuccess(bean.getData());
            }

            @Override
            public void onError(String errorInfo, int code) {

            }
        });
    }

    /**
     * Sends the invoice id with the chosen express id, tracking number and remark in one request.
     * The view only learns of success.
     */
    public void postInvoice(int invoiceId, int expressId, String expressNo, String remark) {
        mDataRepository.postInovice(invoiceId, expressId, expressNo, remark, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel bean) {
                view.postInvoiceSucc();
            }

            @Override
            public void onError(String errorInfo, int code) {

            }
        });
    }
}
