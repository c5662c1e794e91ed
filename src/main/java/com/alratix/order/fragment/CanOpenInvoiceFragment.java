/*
 * Lists orders that can still get an invoice, lets the user toggle them and starts a batch request
 * for the chosen ones. The presenter is created in initListener, which also starts the first load;
 * results come back through showOrders. Checked order ids are kept in selectedIds, which is
 * cleared on pull-to-refresh and on a BUKAI_INVOICE event before reloading. The action view's
 * background switches between two drawables depending on whether any id is selected.
 */
package com.alratix.order.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.model.OrderBean;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.data.ApiManager;
import com.alratix.databinding.OpenInvoiceLayoutBinding;
import com.alratix.event.CommentEvent;
import com.alratix.order.adapter.CanMendAdapter;
import com.alratix.order.presenter.InvoicePresenter;
import com.alratix.refund.view.OrderListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CanOpenInvoiceFragment extends BaseFragment<OrderListView, InvoicePresenter>
        implements OrderListView, View.OnClickListener {

    private OpenInvoiceLayoutBinding binding;
    private CanMendAdapter adapter;
    /**
     * Passed to the adapter as its initial, empty list; later loads go through setNewData.
     */
    private List<OrderBean> orders = new ArrayList<>();
    /**
     * Order ids of the checked rows; every toggle adds or removes exactly one id.
     */
    ArrayList<Integer> selectedIds = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.open_invoice_layout;
    }

    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    public static CanOpenInvoiceFragment newInstance() {
        Bundle info = new Bundle();
        CanOpenInvoiceFragment fragment = new CanOpenInvoiceFragment();
        fragment.setArguments(info);
        return fragment;
    }

    /**
     * 订单列表数据
     *
     * @param orders list
     */
    @Override
    public void showOrders(List<OrderBean> orders) {
        // The loading dialog and refresh spinner are ended first, whatever the result.
        dismissLoading();
        binding.refreshLayout.finishRefresh();
        // For a null or empty list the adapter data is left as it was and only the action view is
        // hidden.
        if (null != orders && orders.size() > 0) {
            adapter.setNewData(orders);
            binding.actionView.setVisibility(View.VISIBLE);
            // Uses the same drawable as the no-selection state.
            binding.actionView.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.bg_cf_4dp));
        } else {
            binding.actionView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        // The presenter exists only from here on, and the refresh listener and onEvent both call
        // it.
        presenter = new InvoicePresenter(this);
        showLoading();
        presenter.loadCanMendInvoice();
    }

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.bind(rootView);
        binding.setHandler(this);
        adapter = new CanMendAdapter(orders);
        adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(this.activity,
                R.mipmap.no_data_img, "暂无数据"));
        this.adapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderBean item = (OrderBean) adapter.getData().get(position);
            item.setChecked(!item.isChecked());
            // Passing the new checked flag as payload lets the adapter rebind only the changed
            // part of the row.
            adapter.notifyItemChanged(position, item.isChecked());

            if (item.isChecked()) {
                selectedIds.add(item.getId());
            } else {
                // The Integer cast selects remove(Object); without it an id such as 5 would be
                // treated as index 5 and remove a different entry or throw.
                selectedIds.remove((Integer) item.getId());
            }

            // With at least one id the action view gets bg_ff4936_4dp; with none it goes back to
            // bg_cf_4dp.
            if (selectedIds.size() > 0) {
                binding.actionView.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.bg_ff4936_4dp));
            } else {
                binding.actionView.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.bg_cf_4dp));
            }

        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(layout -> {
            this.selectedIds.clear();
            presenter.loadCanMendInvoice();
            // The 5000 ms delayed finish limits how long the spinner runs if no result comes;
            // showOrders stops it earlier on arrival.
            this.binding.refreshLayout.finishRefresh(5000);
        });
    }

    @Override
    public void onClick(View view) {
        // The batch action does nothing while the selection is empty.
        if (view.getId() == R.id.tv_bukai) {
            //批量补开
            if (null != this.selectedIds && this.selectedIds.size() > 0) {
                // The callback holds this fragment so that it can act on the fragment once the
                // prompt returns.
                ApiManager.getInstance().alterPrompt(
                                1,
                                new CanOpenInvoiceCallback(this)
                );
            }
        }
    }

    /**
     * Delivered on the main thread, so the reload can start from here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentEvent event) {
        //刷新
        if (event.getType() == CommentEvent.BUKAI_INVOICE) {
            this.selectedIds.clear();
            presenter.loadCanMendInvoice();
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }
}
