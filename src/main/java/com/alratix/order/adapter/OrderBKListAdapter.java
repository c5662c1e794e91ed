/*
 * Binds each invoice-reissue order to a card showing its code, its total amount, an invoice status
 * line and a nested list of its line items. The nested list uses a fresh OrderBKItemAdapter for
 * every bind. Each bind hides the payment row, coupon, express views, divider and order time. It
 * then re-shows the download button or the express number only for reissued invoices. Child clicks
 * in the nested rows go to an OrderBKItemClickListener built from this adapter, the order and its
 * holder. listener and clickPosition are package-private fields set from outside through their
 * setters.
 */
package com.alratix.order.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.BKListModel;
import com.alratix.common.util.DecimalUtils;
import com.alratix.common.util.EmptyUtils;

import java.util.List;

public class OrderBKListAdapter extends BaseQuickAdapter<BKListModel.DataBean.ListBean, BaseViewHolder> {
    OnSummaryChangeListener listener;
    int clickPosition;

    public OrderBKListAdapter(List<BKListModel.DataBean.ListBean> data) {
        super(R.layout.item_main_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BKListModel.DataBean.ListBean item) {
        helper.setText(R.id.tv_order_number, "编号: " + item.getInvoiceCode());
        helper.getView(R.id.rl_pay_order).setVisibility(View.GONE);
        helper.getView(R.id.tv_coupon).setVisibility(View.GONE);
        helper.getView(R.id.tv_express_number).setVisibility(View.GONE);
        helper.getView(R.id.tv_down_express).setVisibility(View.GONE);
        helper.getView(R.id.view).setVisibility(View.GONE);
        helper.getView(R.id.rl_order_time).setVisibility(View.GONE);
        // This is registered on every bind even though the button starts hidden; it can only be
        // tapped when a reissued electronic invoice shows it.
        helper.addOnClickListener(R.id.tv_down_express);
        RecyclerView rvOrder = helper.getView(R.id.rv_order);
        // The inner list does not scroll on its own, and it gets a new layout manager and a new
        // item adapter on each bind, built from this order's info list.
        rvOrder.setNestedScrollingEnabled(false);
        rvOrder.setLayoutManager(new LinearLayoutManager(mContext));
        OrderBKItemAdapter orderItemAdapter = new OrderBKItemAdapter(item.getInfo());
        orderItemAdapter.setOpenType(item.getOpenType());
        orderItemAdapter.setInvoiceStatus(item.getInvoiceStatus());
        rvOrder.setAdapter(orderItemAdapter);
        orderItemAdapter.setOnItemChildClickListener(new OrderBKItemClickListener(this, item, helper));
        helper.setText(R.id.tv_real_money, "￥" + DecimalUtils.formatTwoDecimals(item.getSumPrice()));
        helper.setText(R.id.real_money, "合计金额: ");
        // Status 2 or 4 builds a label from a reissued prefix, the ticket form and the holder
        // type. For example, openType 0 with invoiceType 1 gives "已补开  电子票  企事业单位  " and shows the
        // download button.
        if (item.getInvoiceStatus() == 2 || item.getInvoiceStatus() == 4) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("已补开  ");
            if (item.getOpenType() == 0) {
                stringBuffer.append("电子票  ");
                helper.getView(R.id.tv_down_express).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_express_number).setVisibility(View.GONE);
            } else if (item.getOpenType() == 1) {
                stringBuffer.append("纸质票  ");
                // A paper ticket shows its express line only when an express number exists;
                // otherwise both express views stay hidden.
                if (!EmptyUtils.isEmpty((Object) item.getExpressNo())) {
                    helper.setText(R.id.tv_express_number, item.getExpressName() + "快递单号: " + item.getExpressNo());
                    helper.getView(R.id.tv_down_express).setVisibility(View.GONE);
                    helper.getView(R.id.tv_express_number).setVisibility(View.VISIBLE);
                }
            }
            if (item.getInvoiceType() == 0) {
                stringBuffer.append("个人  ");
            } else if (item.getInvoiceType() == 1) {
                stringBuffer.append("企事业单位  ");
            } else if (item.getInvoiceType() == 2) {
                // Collective invoices drop the text built so far, so the label is only "集体  ", and
                // they hide the download button even for electronic tickets.
                stringBuffer.setLength(0);
                helper.getView(R.id.tv_down_express).setVisibility(View.GONE);
                stringBuffer.append("集体  ");
            }
            helper.setText(R.id.tv_invoice_status, stringBuffer.toString());
        } else if (item.getInvoiceStatus() == 1 || item.getInvoiceStatus() == 3) {
            helper.setText(R.id.tv_invoice_status, "发票补开中");
        } else if (item.getInvoiceStatus() == 0) {
            helper.setText(R.id.tv_invoice_status, "未开发票");
        } else if (item.getInvoiceStatus() == -1) {
            helper.setText(R.id.tv_invoice_status, "禁止开票");
        } else if (item.getInvoiceStatus() == 8) {
            helper.setText(R.id.tv_invoice_status, "发票已邮寄");
        } else if (item.getInvoiceStatus() == 9) {
            helper.setText(R.id.tv_invoice_status, "集体票已补开");
        }
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    public void setListener(OnSummaryChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSummaryChangeListener {
        void onSummaryChanged(double price, int orderId, int productType, int orderInfoId, int infoPosition, int mainPosition);
    }
}
