/*
 * Presenter for paying for a plan, either by card number and password or through jitipayment. Each
 * path passes success, or the error message, to the PaymentView. The card path checks its inputs
 * locally before it sends any request. The repository comes from DataRepository.getInstance().
 */
package com.alratix.studyplan.presenter;

import android.text.TextUtils;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.BaseModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.studyplan.view.PaymentView;

public class PaymentPresenter extends BasePresenter<PaymentView> {

    private DataRepository mDataRepository;

    public PaymentPresenter(PaymentView baseView) {
        super(baseView);
        mDataRepository = DataRepository.getInstance();
    }

    public void cardpayment(String cardNumber, String password, int planId){
        // TextUtils.isEmpty treats both null and "" as empty. If a field is empty, a toast is
        // shown and the method returns without calling the repository. The card number is checked
        // first, so at most one toast appears.
        if(TextUtils.isEmpty(cardNumber)){
            ToastUtils.showShortToast(ZJApp.application.getString(R.string.card_num_not_empty));
            return;
        }
        if(TextUtils.isEmpty(password)){
            ToastUtils.showShortToast(ZJApp.application.getString(R.string.password_not_empty));
            return;
        }
        mDataRepository.cardpayment(cardNumber, password, planId, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel model) {
                // The response body is not read; reaching onResult is taken as a successful
                // payment.
                view.cardpayment();
            }

            @Override
            public void onError(String msg, int code) {
                view.showMessage(msg);
            }
        });
    }

    public void jitipayment(int planId){
        mDataRepository.jitipayment(planId, new DataSource.GetDataCallBack<BaseModel>() {
            @Override
            public void onResult(BaseModel model) {
                view.jitipayment();
            }

            @Override
            public void onError(String msg, int code) {
                view.showMessage(msg);
            }
        });
    }
}
