/*
 * Fetches a delivery address and the supplementary invoice history through the shared
 * DataRepository, and the invoice notice through ApiManager. Replies come back asynchronously to
 * InvoiceView, the view held by BasePresenter. The history payload arrives as an untyped object
 * and is turned into a typed list by a Gson round trip.
 */
package com.alratix.invoice.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.common.model.AddressModel;
import com.alratix.common.model.OrderInvoiceModel;
import com.alratix.data.ApiManager;
import com.alratix.data.DataRepository;
import com.alratix.data.DataSource;
import com.alratix.invoice.view.InvoiceView;

import java.util.ArrayList;

/**
 * Presenter for invoice screens; each callback checks view because the view may be gone when
 * the reply arrives.
 */
public class InvoicePresenter extends BasePresenter<InvoiceView> {

    /**
     * Taken once from the DataRepository singleton when the presenter is built, so every request
     * here goes through that one instance.
     */
    private final DataRepository mDataRepository;

    public InvoicePresenter(InvoiceView baseMvpView) {
        super(baseMvpView);
        mDataRepository = DataRepository.getInstance();
    }

    public void getAddress(){
        mDataRepository.getAddress(new DataSource.GetDataCallBack<AddressModel>() {
            @Override
            public void onResult(AddressModel data) {
                if (view != null) {
                    view.getAddress(data);
                }
            }
            @Override
            public void onError(String message, int code) {
                if(view!=null){
                    // Only the message text reaches the user; the error code is dropped.
                    view.showMessage(message);
                }
            }
        });
    }

    // 获取补开发票申请历史记录
    public void getSuppleInvoiceHistory(){
        mDataRepository.getSuppleInvoiceHistory(new DataSource.GetDataCallBack<BaseBeanModel>() {
            @Override
            public void onResult(BaseBeanModel data) {
                // A null reply or null payload is dropped silently, so the view gets no call at
                // all.
                if (view != null && data!=null && data.getData()!=null) {
                    Gson gson = ZJApp.getGson();
                    // getData() holds generically parsed JSON, such as a list of maps. Writing it
                    // back to JSON and reading it with a TypeToken yields real OrderInvoiceModel
                    // objects, because the anonymous TypeToken subclass keeps the element type at
                    // runtime.
                    String json = gson.toJson(data.getData());
                    // Guards against an empty string before parsing; the view again gets no call.
                    if (TextUtils.isEmpty(json)) return;
                    ArrayList<OrderInvoiceModel> orderInvoiceModels =  gson.fromJson(json, new TypeToken<ArrayList<OrderInvoiceModel>>(){}.getType());
                    view.getSuppleInvoiceHistorySuccess(orderInvoiceModels);
                }
            }
            // History failures are ignored, so the screen keeps whatever it showed before.
            @Override
            public void onError(String message, int code) {

            }
        });
    }

    /**
     * Asks for the invoice notice (prompt type 2, the one the order list shows); the note row is shown
     * when there is one.
     */
    public void getNoteVisibility() {
        // The callback gets this presenter rather than the view directly.
        ApiManager.getInstance().promptWarm(2, new NoteVisibilityCallback(this));
    }
}
