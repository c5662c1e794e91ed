package com.alratix.invoice.view;

import com.alratix.common.view.BaseView;
import com.alratix.common.model.AddressModel;
import com.alratix.common.model.OrderInvoiceModel;

import java.util.ArrayList;

public interface InvoiceView extends BaseView {

    /**
     * Failures for this request surface through showMessage rather than a separate callback.
     */
    void getAddress(AddressModel addressModel);
    // 获取补开发票申请历史记录回调
    void getSuppleInvoiceHistorySuccess(ArrayList<OrderInvoiceModel> invoiceList);

    // 发票提示文案的返回结果：有文案时显示备注提示
    void onNoteVisibility(boolean show);
}
