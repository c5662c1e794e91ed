/*
 * Lists orders that can still get an invoice, lets the user tick several, and passes the ticked
 * order ids to OrderBKDetailsActivity. initData uses the binding that initView creates, so
 * initView has to run first. initData then builds the presenter and adapter, starts the load and
 * wires row clicks, and the presenter hands the result back through showOrders. Each selection is
 * held twice, as the checked flag on each OrderBean and as an id in selectedIds, and the click
 * handler keeps the two in step.
 */
package com.alratix.order.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.model.OrderBean;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.databinding.ActivityCanMendInvoiceBinding;
import com.alratix.order.presenter.InvoicePresenter;
import com.alratix.refund.view.OrderListView;
import com.alratix.order.adapter.CanMendAdapter;

import java.util.ArrayList;
import java.util.List;

public class CanMendInvoiceActivity extends BaseActivity<OrderListView, InvoicePresenter> implements OrderListView {
    private ActivityCanMendInvoiceBinding binding;
    public static CanMendInvoiceActivity instance;
    private CanMendAdapter adapter;
    private List<OrderBean> orderList = new ArrayList();
    /**
     * Ids of the ticked orders in the order they were ticked; this list is what the submit button
     * hands to OrderBKDetailsActivity.start.
     */
    private ArrayList<Integer> selectedIds = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, CanMendInvoiceActivity.class));
    }

    @Override
    public void showOrders(List<OrderBean> orders) {
        dismissLoading();
        // On null or an empty list the adapter gets no rows, so the empty view set in initData
        // stays visible and the submit button is hidden.
        if (orders == null || orders.size() <= 0) {
            binding.submitButton.setVisibility(View.GONE);
        } else {
            // addData appends, so a second call would add its rows after the rows already shown.
            adapter.addData(orders);
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_can_mend_invoice;
    }

    @Override
    protected void initData() {
        instance = this;
        presenter = new InvoicePresenter(this);
        adapter = new CanMendAdapter(orderList);
        adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(this, R.mipmap.no_data_img, "无订单"));
        binding.invoiceList.setLayoutManager(new LinearLayoutManager(this.activity));
        binding.invoiceList.setAdapter(adapter);
        showLoading();
        presenter.loadCanMendInvoice();
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            OrderBean bean = (OrderBean) baseQuickAdapter.getData().get(i);
            bean.setChecked(!bean.isChecked());
            // Passing the new checked state as a payload lets the adapter rebind only that row.
            baseQuickAdapter.notifyItemChanged(i, Boolean.valueOf(bean.isChecked()));
            if (bean.isChecked()) {
                selectedIds.add(bean.getId());
            } else {
                // Integer.valueOf makes this call remove(Object); with a plain int, an id of 3
                // would instead remove whatever sits at index 3.
                selectedIds.remove(Integer.valueOf(bean.getId()));
            }
        });
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this.activity, getLayoutId());
        binding.mainTitle.setTitleData(this);
        binding.setData(this);
        binding.mainTitle.tvTitle.setText("可补开发票");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the back arrow and tv_bukai are handled; any other view id returns without doing
        // anything.
        if (id != R.id.ivBack) {
            if (id == R.id.tv_bukai) {
                // With one or more ticked orders, such as ids [12, 40], the detail screen opens;
                // with none, a hint is shown instead.
                if (selectedIds != null && selectedIds.size() > 0) {
                    OrderBKDetailsActivity.start(this, selectedIds);
                    return;
                }
                showMessage("请选择可补开发票订单");
                return;
            }
            return;
        }
        onBackPressed();
    }
}
