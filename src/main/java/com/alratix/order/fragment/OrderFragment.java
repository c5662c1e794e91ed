/*
 * Shows a paged, filterable order list and routes row actions to the presenter and follow-up
 * screens. newInstance's TYPE argument sets statusFilter: 3 gives -1, 2 gives 0 and 1 gives 1.
 * Every loadOrders call here pairs statusFilter with the constant first argument 3, a page index
 * and a search keyword. Refresh, filterOrders and load-more share pageIndex, which showOrderList
 * advances after each non-empty page. OrderItemClickListener stores the tapped order, its position
 * and payment fields in this fragment, and the view callbacks read them back instead of the row.
 */
package com.alratix.order.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.model.BKListModel;
import com.alratix.common.model.Order;
import com.alratix.common.model.response.OrderUnitChangeModel;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.common.widget.loadmore.CustomLoadMoreView;
import com.alratix.data.ApiManager;
import com.alratix.databinding.FragmentOrderBinding;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.event.CommentEvent;
import com.alratix.order.activity.OrderActivity;
import com.alratix.order.activity.OrderPayDetailsActivity;
import com.alratix.order.adapter.MyOrderAdapter;
import com.alratix.order.presenter.OrderManagePresenter;
import com.alratix.refund.view.OrderDetailView;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment<OrderDetailView, OrderManagePresenter> implements OrderDetailView {

    private FragmentOrderBinding binding;

    public static OrderFragment newInstance(int orderType) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * This is the next page to request, starting at 1. It is package-visible because
     * OrderLoadMoreListener reads it.
     */
    int pageIndex = 1;
    private List<Order.DataBean.ResultBean.ListBean> orderList = new ArrayList<>();
    private MyOrderAdapter orderAdapter;

    private int orderType;
    /**
     * If the type is none of 1, 2 or 3, this stays at its default 0, the same value type 2 maps
     * to.
     */
    int statusFilter;
    /**
     * This is replaced on every row button click. The cancel dialogs and onUnitPayCancelled act on
     * it.
     */
    Order.DataBean.ResultBean.ListBean selectedOrder;
    int clickedPosition;
    /**
     * orderId through invoiceId are copied from the row on a pay tap. showPendingCount and
     * OrderPayListener read them.
     */
    int orderId;
    int productType;
    String orderNumber;
    int invoiceId;

    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.bind(rootView);
        binding.setData(this);

        orderType = getArguments().getInt("TYPE");
        if (orderType == 3) {
            statusFilter = -1;
        } else if (orderType == 2) {
            statusFilter = 0;
        } else if (orderType == 1) {
            statusFilter = 1;
        }
    }

    @Override
    protected void initListener() {
        // The presenter is created here. filterOrders creates one itself if this has not run yet.
        presenter = new OrderManagePresenter(this);
        presenter.loadOrders(3,
                pageIndex,
                ((OrderActivity) getActivity()).getSearchKeyword(),
                statusFilter);

        orderAdapter = new MyOrderAdapter(orderList);
        orderAdapter.setLoadMoreView(new CustomLoadMoreView());
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 makes showOrderList replace the list rather than append to it.
            // finishRefresh(5000) ends the indicator after 5000 ms even if no page arrives;
            // showOrderList ends it as soon as one does.
            pageIndex = 1;
            presenter.loadOrders(3,
                    pageIndex,
                    ((OrderActivity) getActivity()).getSearchKeyword(),
                    statusFilter);
            binding.refreshLayout.finishRefresh(5000);
        });
        binding.recyclerOrder.setAdapter(orderAdapter);
        binding.recyclerOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderAdapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(getActivity(), R.mipmap.no_data_img, "无订单"));
        // The listener reads pageIndex and statusFilter from this fragment, so load-more stays on
        // the current filter.
        orderAdapter.setOnLoadMoreListener(new OrderLoadMoreListener(this), binding.recyclerOrder);
        orderAdapter.setOnItemChildClickListener(new OrderItemClickListener(this));
    }

    /**
     * Presenter and binding are created here if missing, but nothing loads until rootView exists.
     * The orderType parameter hides the field, so the adapter keeps the type from newInstance.
     * Unlike refresh, the keyword comes from the caller.
     */
    public void filterOrders(int orderType, String searchKeyword) {
        showLoading();
        if (rootView == null) {
            return;
        }
        if (presenter == null) {
            presenter = new OrderManagePresenter(this);
        }
        if (binding == null) {
            binding = DataBindingUtil.bind(rootView);
        }
        if (orderType == 3) {
            statusFilter = -1;
        } else if (orderType == 2) {
            statusFilter = 0;
        } else if (orderType == 1) {
            statusFilter = 1;
        }

        pageIndex = 1;
        presenter.loadOrders(3,
                pageIndex,
                searchKeyword,
                statusFilter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bukai:
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // MendInvoiceCallback shows the message the server returns, or opens
                // CanMendInvoiceActivity when the message is empty.
                ApiManager.getInstance().alterPrompt(1, new MendInvoiceCallback(this));
                break;
            default:
        }
    }


    @Override
    public void showStatusCount(int pendingCount) {

    }

    @Override
    public void showPendingCount(int status) {
        if (status == 1) {
            OrderPayDetailsActivity.start(getActivity(), orderNumber, orderId, invoiceId, productType);
        } else {
            SimpleCommonDialog dialog = new SimpleCommonDialog(activity, "该订单使用的优惠券已失效，无法继续支付。您可先将该订单删除后重新下单。",
                    "提示", () -> presenter.cancelOrder(selectedOrder.getId()));
            dialog.show();
            dialog.setExtraVisibility(View.VISIBLE);
            dialog.setCancelText("取消订单");
        }
    }

    @Override
    public void showOrderList(Order.DataBean result) {
        dismissLoading();
        binding.refreshLayout.finishRefresh();
        orderAdapter.loadMoreComplete();
        orderAdapter.setType(this.orderType);
        if (result.getResult() != null) {
            if (pageIndex == 1) {
                orderAdapter.setNewData(result.getResult().getList());
                binding.recyclerOrder.scrollToPosition(0);
            } else {
                orderAdapter.addData(result.getResult().getList());
            }

            if (result.getResult().getList().size() > 0) {
                pageIndex++;
            } else {
                orderAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void showBkList(BKListModel.DataBean result) {

    }

    @Override
    public void onUnitPayCancelled() {
        // The row is updated in place to status 0 and redrawn, without reloading the list.
        selectedOrder.setStatus(0);
        orderAdapter.notifyItemChanged(clickedPosition);
    }

    @Override
    public void onOrderCancelled() {
        // clickedPosition is set by both cancel_pay and tv_go_pay, so either cancel route removes
        // the tapped row.
        orderAdapter.remove(clickedPosition);
        ToastUtils.showShort("取消订单成功");
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe
    public void action(CommentEvent event) {

    }

    @Override
    public void showUnitChange(OrderUnitChangeModel.DataBean data) {
        // Result 0 names the order's province, city and area and waits for confirmation before
        // OrderPayListener continues. Any other result calls loadOrderResult for the stored
        // orderNumber right away.
        if (data.getResult() == 0) {
            // 不同区域需要到创建订单的站点支付
            String area = data.getProvinceName() + data.getCityName() + data.getAreaName();
            SimpleCommonDialog dialog = new SimpleCommonDialog(getActivity(),
                    "该订单在" + area + "创建, 请到订单创建地区支付", "通知",
                    new OrderPayListener(this));
            dialog.show();
            dialog.setCancelText("继续支付");
        } else {
            presenter.loadOrderResult(orderNumber);
        }
    }

    /**
     * Used to buy a type 1 order again. TrainPlanJoinCallback receives this fragment and both ids.
     */
    public void requestOrderOperation(int trainClassId, int trainPlanId) {
        ApiManager.getInstance().addUserPlan(trainClassId, trainPlanId, new TrainPlanJoinCallback(this, trainClassId, trainPlanId));
    }
}
