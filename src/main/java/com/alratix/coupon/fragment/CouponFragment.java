/*
 * Shows one list of coupons, chosen by the type argument, with pull-to-refresh, and reacts to the
 * presenter's results. initView creates the binding and presenter and reads the type. initListener
 * starts the first load, then builds the adapter with that type as its mode. Taps on a row's get
 * button arrive through CouponChildClickListener, which stores clickedPosition before calling the
 * presenter. The used and rule-mismatch callbacks then update that row's status and show a dialog.
 */
package com.alratix.coupon.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.model.CouponModel;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.coupon.adaper.CouponAdapter;
import com.alratix.coupon.presenter.CouponPresenter;
import com.alratix.coupon.view.CouponView;
import com.alratix.databinding.RecyclerViewLayoutBinding;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.event.CommentEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponFragment extends BaseFragment<CouponView, CouponPresenter> implements CouponView{

    private RecyclerViewLayoutBinding binding;
    private List<CouponModel> coupons = new ArrayList<>();
    private CouponAdapter adapter;
    private int type;
    /**
     * The listener sets this just before the request, and both result callbacks index the
     * adapter's data with it.
     */
    int clickedPosition;


    /**
     * The type is read back in initView under the same TYPE key and serves as both the load filter
     * and the adapter mode.
     */
    public static CouponFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("TYPE",type);
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showCouponList(List<CouponModel> coupons) {
        binding.refreshLayout.finishRefresh();
        // A null or empty result leaves the current rows untouched, and the list is copied only
        // once the adapter exists. Otherwise the adapter's list is cleared and refilled through
        // addData.
        if(coupons != null && coupons.size() > 0){
            if(adapter != null) {
                adapter.getData().clear();
                adapter.addData(coupons);
            }
        }
    }

    @Override
    protected void initListener() {
        // This relies on the presenter and type set in initView, so initView must run first.
        presenter.loadCouponList(type);//加载优惠券列表
        adapter = new CouponAdapter(getActivity(),coupons);
        adapter.setMode(type);
        adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(getActivity(), R.mipmap.no_coupon, getString(R.string.no_coupon)));
        adapter.setOnItemChildClickListener(new CouponChildClickListener(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_view_layout;
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.bind(rootView);
        presenter = new CouponPresenter(this);
        type = getArguments().getInt("TYPE");
        binding.refreshLayout.setOnRefreshListener((com.scwang.smart.refresh.layout.listener.OnRefreshListener) refreshLayout -> {
            presenter.loadCouponList(type);
            // Ends the spinner after 5000 ms in case no result comes back, while showCouponList
            // ends it sooner when a result arrives.
            binding.refreshLayout.finishRefresh(5000);
        });
    }

    /**
     * Can run before initView, so it creates the presenter and binding on demand. The type
     * argument is loaded directly, and the adapter's mode is left unchanged.
     */
    public void refreshCoupons(int type) {
        if(presenter == null){
            presenter = new CouponPresenter(this);
        }
        if(binding == null){
            binding = DataBindingUtil.bind(rootView);
        }
        presenter.loadCouponList(type);
    }

    /**
     * Marks the clicked row status 1, so convert redraws it with the received label and the
     * listener stops sending requests for it. It then posts GET_COUPON_SUCCESS on the default
     * EventBus.
     */
    @Override
    public void onCouponUsed() {
        ((CouponModel)adapter.getData().get(clickedPosition)).setCouponStatus(1);
        adapter.notifyItemChanged(clickedPosition);
        EventBus.getDefault().post(new CommentEvent(CommentEvent.GET_COUPON_SUCCESS));
        SimpleCommonDialog dialog = new SimpleCommonDialog(getActivity(),
                getString(R.string.coupon_get_success), getString(R.string.hint),null);
        dialog.show();
    }

    /**
     * Status 2 makes convert grey the row with send_over text, and it also stops further get
     * requests for that row.
     */
    @Override
    public void onCouponRuleNotMatch() {
        ((CouponModel)adapter.getData().get(clickedPosition)).setCouponStatus(2);
        adapter.notifyItemChanged(clickedPosition);
        SimpleCommonDialog dialog = new SimpleCommonDialog(getActivity(),
                getString(R.string.coupon_send_over), getString(R.string.hint),null);
        dialog.show();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    public void onClick(View v) {

    }

}
