/*
 * Shows the refund list in the layout OrderFragment also uses, with tvStatus hidden, and pages
 * through it with RefundPresenter. The initial load, pull-to-refresh, reloadRefunds and
 * finishLoading all restart at page 1. showRefundList advances pageIndex after each non-null page.
 * The search keyword comes from OrderActivity, except in reloadRefunds, where the caller supplies
 * it.
 */
package com.alratix.order.fragment;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.model.OrderRefundBean;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.widget.loadmore.CustomLoadMoreView;
import com.alratix.data.ApiManager;
import com.alratix.databinding.FragmentOrderBinding;
import com.alratix.event.CommentEvent;
import com.alratix.order.activity.OrderActivity;
import com.alratix.order.adapter.MyOrderRefundAdapter;
import com.alratix.order.presenter.RefundPresenter;
import com.alratix.refund.view.RefundListView;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class OrderRefundFragment extends BaseFragment<RefundListView, RefundPresenter> implements RefundListView {

    private FragmentOrderBinding binding;

    public static OrderRefundFragment newInstance() {
        return new OrderRefundFragment();
    }

    int pageIndex = 1;
    private List<OrderRefundBean> refundList = new ArrayList<>();
    MyOrderRefundAdapter refundAdapter;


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
        binding.tvStatus.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        presenter = new RefundPresenter(this);
        presenter.loadRefunds(((OrderActivity) getActivity()).getSearchKeyword(), pageIndex);

        refundAdapter = new MyOrderRefundAdapter(refundList);
        refundAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Resetting to page 1 makes showRefundList replace the rows. finishRefresh(5000) ends the
        // indicator after 5000 ms even if no page arrives.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            presenter.loadRefunds(((OrderActivity) getActivity()).getSearchKeyword(), pageIndex);
            binding.refreshLayout.finishRefresh(5000);
        });
        binding.recyclerOrder.setAdapter(refundAdapter);
        binding.recyclerOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        refundAdapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(getActivity(), R.mipmap.no_data_img, "无订单"));
        refundAdapter.setOnLoadMoreListener(new RefundLoadMoreListener(this), binding.recyclerOrder);
        refundAdapter.setOnItemChildClickListener(new OrderRefundItemClickListener(this));
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The visible rows are cleared before the request, so old results do not show while the new
     * keyword loads. Presenter and binding are created if missing, but nothing happens until
     * rootView exists.
     */
    public void reloadRefunds(String searchKeyword) {
        showLoading();
        if (rootView == null) {
            return;
        }
        if (presenter == null) {
            presenter = new RefundPresenter(this);
        }
        if (binding == null) {
            binding = DataBindingUtil.bind(rootView);
        }
        refundAdapter.getData().clear();
        refundAdapter.notifyDataSetChanged();
        pageIndex = 1;
        presenter.loadRefunds(searchKeyword, pageIndex);
    }

    @Override
    public void showRefundList(List<OrderRefundBean> refundList, boolean isLastPage) {
        dismissLoading();
        binding.refreshLayout.finishRefresh();
        refundAdapter.loadMoreComplete();
        if (refundList != null) {
            if (pageIndex == 1) {
                refundAdapter.setNewData(refundList);
            } else {
                refundAdapter.addData(refundList);
            }
            pageIndex++;
        }
        if (isLastPage) {
            refundAdapter.loadMoreEnd();
        }
    }

    @Override
    public void finishLoading() {
        showMessage("您已成功取消退款");
        pageIndex = 1;
        presenter.loadRefunds(((OrderActivity) getActivity()).getSearchKeyword(), pageIndex);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe
    public void action(CommentEvent event) {

    }

    /**
     * Sends the same addUserPlan request as OrderFragment, but the result goes to
     * TrainPlanCallback with this fragment and both ids.
     */
    public void requestRefundOperation(int trainClassId, int trainPlanId) {
        ApiManager.getInstance().addUserPlan(trainClassId, trainPlanId, new TrainPlanCallback(this, trainClassId, trainPlanId));
    }

}
