/*
 * Shows a paged list of invoice records and can open an invoice download. pageNum is shared state:
 * loadOrders requests the page it names, and onOrdersLoaded replaces the list when it is 1,
 * appends otherwise, and advances it only after a non-empty page. Pull-to-refresh and
 * BUKAI_INVOICE events reset pageNum to 1 before loading. Load-more and item-click handling are
 * delegated to helper objects built with this fragment.
 */
package com.alratix.order.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.model.Order;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.widget.loadmore.CustomLoadMoreView;
import com.alratix.data.ApiManager;
import com.alratix.databinding.OpenInvoiceLayoutBinding;
import com.alratix.event.CommentEvent;
import com.alratix.order.adapter.MyInvoiceOrderAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开票记录
 */
public class InvoiceFragment extends BaseFragment implements View.OnClickListener {

    private OpenInvoiceLayoutBinding binding;
    private MyInvoiceOrderAdapter adapter;
    /**
     * One-based number of the next page to request.
     */
    private int pageNum = 1;
    private List<Order.DataBean.ResultBean.ListBean> orders = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.open_invoice_layout;
    }

    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    public static InvoiceFragment newInstance() {
        Bundle args = new Bundle();
        InvoiceFragment fragment = new InvoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void resetPageAndLoad() {
        pageNum = 1;
        this.loadOrders();
    }

    @Override
    protected void initListener() {
        // The first load uses the initial pageNum of 1.
        this.loadOrders();
    }

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.bind(rootView);
        binding.setHandler(this);
        adapter = new MyInvoiceOrderAdapter(this.orders);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(
                this.getActivity(),
                R.mipmap.no_data_img,
                "暂无数据"));
        // Load-more is bound to the recycler view so the adapter can start it as the list is
        // scrolled toward its end.
        adapter.setOnLoadMoreListener(new InvoiceLoadMoreListener(this), binding.recyclerView);
        this.adapter.setOnItemChildClickListener(new InvoiceItemClickListener(this));

        binding.refreshLayout.setOnRefreshListener(layout -> {
            this.pageNum = 1;
            this.loadOrders();
            // Delayed finish limits the spinner to 5000 ms; onOrdersLoaded ends it sooner when
            // data arrives.
            binding.refreshLayout.finishRefresh(5000);
        });
    }

    public void loadOrders() {
        // Requests the page in pageNum and hands over a callback that holds this fragment.
        ApiManager.getInstance().getOrderList(1, pageNum, "", -1, new InvoiceDataCallback(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommentEvent event) {
        //刷新
        if (event.getType() == CommentEvent.BUKAI_INVOICE) {
            this.resetPageAndLoad();
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Builds a download address from the account token, order id and download type, then opens it
     * with ACTION_VIEW so another app on the device handles it.
     */
    final void downloadInvoice(int orderId, int type) {
        //下载发票
        final String format = "https://api.example/api/order/app/order/downLoadInvoice?token=%s&id=%s&downloadType=%s";
        // The %s placeholders take the int arguments through their string form.
        Uri uri = Uri.parse(String.format(format,
                AccountPrefs.getAccountToken(),
                orderId,
                type));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // startActivity throws ActivityNotFoundException if no installed app can handle the view
        // intent.
        this.activity.startActivity(intent);
    }

    public void onOrdersLoaded(Order.DataBean result) {
        // Refresh and load-more states are ended before the result is checked, so a null result
        // still stops both spinners.
        binding.refreshLayout.finishRefresh();
        adapter.loadMoreComplete();
        // A null result leaves both the list and pageNum unchanged.
        if (result.getResult() != null) {
            if (this.pageNum == 1) {
                adapter.setNewData(result.getResult().getList());
                this.binding.recyclerView.scrollToPosition(0);
            } else {
                adapter.addData(result.getResult().getList());
            }
            // Example: page 1 returns 10 rows, so pageNum becomes 2; page 2 returns 0 rows, so
            // pageNum stays 2 and load-more is marked as ended.
            if (result.getResult().getList().size() > 0) {
                this.pageNum++;
            } else {
                adapter.loadMoreEnd();
            }
        }
    }
}
