/*
 * Shows the paged BK order list and updates one nested item's status when a refund event arrives.
 * initListener creates the presenter and adapter, wires refresh, load-more, child clicks and the
 * selection listener, and starts the first loadBkList with the host OrderActivity's search
 * keyword; pages come back through showBkList. showStatusCount uses the package-private request
 * fields (orderId, type, orderInfoId, the two positions) and money either to ask for confirmation
 * in a dialog or to open RefundActivity directly. The remaining view callbacks are left empty.
 */
package com.alratix.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.model.BKListModel;
import com.alratix.common.model.Order;
import com.alratix.common.model.OrderInfoBean;
import com.alratix.common.model.response.OrderUnitChangeModel;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.widget.loadmore.CustomLoadMoreView;
import com.alratix.databinding.FragmentOrderBinding;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.event.CommentEvent;
import com.alratix.order.activity.OrderActivity;
import com.alratix.order.activity.RefundActivity;
import com.alratix.order.adapter.OrderBKListAdapter;
import com.alratix.order.presenter.OrderManagePresenter;
import com.alratix.refund.view.OrderDetailView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class OrderBKFragment extends BaseFragment<OrderDetailView,
        OrderManagePresenter> implements OrderDetailView {

    private FragmentOrderBinding binding;
    /**
     * One-based number of the next page to request.
     */
    int pageNum = 1;

    private OrderBKListAdapter adapter;
    private List<BKListModel.DataBean.ListBean> orders = new ArrayList<>();
    /**
     * Refund request details that showStatusCount reads; they are package-private and no method of
     * this class assigns them.
     */
    int orderId;
    int type;
    int orderInfoId;
    int infoPosition;
    int mainPosition;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    /**
     * With no thread mode given, the handler runs on the posting thread, and it changes views, so
     * the event has to be posted from the main thread.
     */
    @Subscribe
    public void action(CommentEvent event) {
        if (CommentEvent.REFUND_ORDER == event.getType()) {
            // 子项RecyclerView
            BaseViewHolder rowHolder;
            // Returns null when the outer row is not currently laid out, for example scrolled off
            // screen; the visible update is then skipped, but the data is still changed below.
            RecyclerView.ViewHolder holder = binding.recyclerOrder.findViewHolderForAdapterPosition(event.mainPosition);
            if (null != holder && holder instanceof BaseViewHolder) {
                rowHolder = (BaseViewHolder) holder;
                if (null == rowHolder) {
                    return;
                }
                if (null == ((RecyclerView) rowHolder.getView(R.id.rv_order))) {
                    return;
                }
                // Finds the nested item's holder by its position inside that row's own
                // RecyclerView.
                RecyclerView.ViewHolder subHolder = ((RecyclerView) rowHolder.getView(R.id.rv_order)).findViewHolderForAdapterPosition(event.position);
                if (null != subHolder && subHolder instanceof BaseViewHolder) {
                    BaseViewHolder vh = (BaseViewHolder) subHolder;
                    // Clears the status text at once, before the row is rebound.
                    vh.setText(R.id.tv_order_item_status, "");
                }
            }

            // Both event positions must still index the current data, otherwise get throws.
            OrderInfoBean info = this.adapter.getData().get(event.mainPosition)
                    .getInfo()
                    .get(event.position);
            info.setOrderStatus(event.orderStatus);
            // Rebinding the whole outer row lets the nested list show the new status.
            this.adapter.notifyItemChanged(event.mainPosition);
        }

    }

    /**
     * 初始化监听事件
     */
    @Override
    protected void initListener() {
        // binding has to be bound by initView before this runs, because it is used below.
        presenter = new OrderManagePresenter(this);
        adapter = new OrderBKListAdapter(orders);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // The cast requires the host activity to be an OrderActivity.
        presenter.loadBkList(this.pageNum, ((OrderActivity) this.getActivity()).getSearchKeyword());
        binding.refreshLayout.setOnRefreshListener(layout -> {
            this.pageNum = 1;
            presenter.loadBkList(this.pageNum, ((OrderActivity) this.getActivity()).getSearchKeyword());
            // Delayed finish limits the spinner to 5000 ms; showBkList ends it sooner.
            binding.refreshLayout.finishRefresh(5000);
        });
        binding.recyclerOrder.setAdapter(adapter);
        binding.recyclerOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(this.getActivity(),
                R.mipmap.no_data_img, "无订单"));
        adapter.setOnLoadMoreListener(new OrderBKLoadMoreListener(this), binding.recyclerOrder);

        this.adapter.setOnItemChildClickListener(new OrderBKItemClickListener(
                this
        ));
        this.adapter.setListener(new OrderBKSelectListener(this));
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.bind(rootView);
        // Binds this fragment as the layout's data object.
        binding.setData(this);
        binding.tvStatus.setVisibility(View.GONE);
    }

    /**
     * Refund amount that showStatusCount passes to RefundActivity.
     */
    double money;

    @Override
    public void showOrderList(Order.DataBean orderDetail) {

    }

    @Override
    public void showBkList(BKListModel.DataBean data) {
        binding.refreshLayout.finishRefresh();
        adapter.loadMoreComplete();
        // Every loaded page resets the adapter's clickPosition to -1.
        adapter.setClickPosition(-1);
        if (data.getList() != null) {
            if (this.pageNum == 1) {
                adapter.setNewData(data.getList());
            } else {
                adapter.addData(data.getList());
            }
            // pageNum advances on every non-null list; load-more ends on the last page.
            this.pageNum++;
        }
        // Checked even when the list is null, so a last-page response still ends load-more.
        if (data.isIsLastPage()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showPendingCount(int data) {

    }

    @Override
    public void onOrderCancelled() {

    }

    @Override
    public void showUnitChange(OrderUnitChangeModel.DataBean data) {

    }

    @Override
    public void onUnitPayCancelled() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showStatusCount(int ifDelete) {
        // A value of 1 shows a confirmation dialog whose listener holds this fragment; any other
        // value opens RefundActivity directly with the stored fields.
        if (ifDelete == 1) {
            new SimpleCommonDialog(this.getActivity(), "该课程已添加到计划中，确定退款吗 ？",
                    "通知", new OrderBKRefundListener(this)).show();
        } else {
            Intent intent = new Intent(getActivity(), RefundActivity.class);
            Bundle bundle = new Bundle();
            bundle.putDouble("money", money);
            bundle.putInt("orderId", orderId);
            bundle.putInt("type", type);
            bundle.putBoolean("isApplyRefund", true);
            // The single order-info id is wrapped in a mutable ArrayList because
            // putIntegerArrayList takes an ArrayList.
            bundle.putIntegerArrayList("orderInfoIds", new ArrayList<>(Collections.singletonList(orderInfoId)));
            bundle.putInt("infoPosition", infoPosition);
            bundle.putInt("mainPosition", mainPosition);
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
        }
    }
}
