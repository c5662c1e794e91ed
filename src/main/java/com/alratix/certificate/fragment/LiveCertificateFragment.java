/*
 * Works like the course certificate list but talks to CourseCertPresenter through
 * CertificateListView. initView reads the type and builds a CertDownLiveAdapter, and initListener
 * creates the presenter and requests page 1. showCertificateList advances pageIndex after each
 * non-empty page, so load-more asks for the next one. Row clicks go to LiveCertItemClickListener,
 * and onApplySucceeded reloads from page 1.
 */
package com.alratix.certificate.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.bean.CertficateBean;
import com.alratix.certificate.adapter.CertDownLiveAdapter;
import com.alratix.certificate.presenter.CourseCertPresenter;
import com.alratix.certificate.view.CertificateListView;
import com.alratix.common.base.fragment.BaseFragment;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.databinding.RecyclerViewLayoutCertBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists live certificates through CourseCertPresenter.loadCertificates, using the same paging rules
 * as the course list.
 */
public class LiveCertificateFragment  extends BaseFragment<CertificateListView, CourseCertPresenter>  implements CertificateListView {
    private CertDownLiveAdapter adapter;

    private RecyclerViewLayoutCertBinding binding;
    /**
     * Unlike the other lists, pageIndex has no initializer, so it stays 0 until initListener sets
     * it to 1.
     */
    private int pageIndex , certType;
    List<CertficateBean> certList = new ArrayList<>();

    @Override
    public void onClick(View view) { }


    public static LiveCertificateFragment newInstance(int type) {

        LiveCertificateFragment cf = new LiveCertificateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        cf.setArguments(bundle);
        return cf;
    }

    /**
     * Takes no apply kind, unlike the CertApplyView fragments, and resets to page 1 so that the
     * refreshed first page replaces the adapter data.
     */
    @Override
    public void onApplySucceeded() {
        pageIndex = 1;
        presenter.loadCertificates(pageIndex,certType);
    }

    @Override
    public void showCertificateList(List<CertficateBean> certficateBeans, boolean isEnd) {
        // For example, with pageIndex 2 a page of four items is appended and pageIndex becomes 3;
        // a null or empty page ends loading and leaves pageIndex at 2.
        if(null != certficateBeans && certficateBeans.size() > 0){
            if(pageIndex ==1 ){
                adapter.setNewData(certficateBeans);
            }else{
                adapter.addData(certficateBeans);
            }
            adapter.loadMoreComplete();
            pageIndex++;
        }else{
            adapter.loadMoreEnd();
        }
        if(isEnd){
            adapter.loadMoreEnd();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_view_layout_cert;
    }

    @Override
    protected void initListener() {
        presenter = new CourseCertPresenter(this);
        pageIndex = 1;
        presenter.loadCertificates(pageIndex,certType);
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.bind(rootView);
        // getArguments() is null unless the fragment came from newInstance, in which case this
        // line throws NullPointerException.
        certType =   getArguments().getInt("type");
        adapter = new CertDownLiveAdapter(certList);
        adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(getActivity(), R.mipmap.no_data_img, getString(R.string.no_data)));
        adapter.setOnLoadMoreListener(() -> {
            presenter.loadCertificates(pageIndex,certType);
        }, binding.recyclerView);
        adapter.setOnItemChildClickListener(new LiveCertItemClickListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
    }


    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }
}
