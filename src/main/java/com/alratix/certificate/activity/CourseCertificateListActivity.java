/*
 * Lists certificates the user can apply for: initData asks CertListPresenter to load them, and
 * showApplyList swaps them into the adapter built in initView. Each row offers an apply button
 * that opens CertificateApplyActivity with the row's CertApplyBean, and a preview button that
 * opens ImageActivity on the certificate image. The static instance lets other screens close this
 * one after a successful application.
 */
package com.alratix.certificate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alratix.R;
import com.alratix.activity.ImageActivity;
import com.alratix.certificate.presenter.CertListPresenter;
import com.alratix.certificate.view.CertApplyListView;
import com.alratix.certificate.adapter.CertCourseListAdapter;
import com.alratix.certificate.bean.CertApplyBean;
import com.alratix.common.BaseActivity;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.databinding.ActivityRecyclerViewBinding;

import java.util.ArrayList;
import java.util.List;

public class CourseCertificateListActivity extends BaseActivity<CertApplyListView, CertListPresenter> implements CertApplyListView {


    private CertCourseListAdapter adapter;
    private List<CertApplyBean> certList = new ArrayList<>();
    ActivityRecyclerViewBinding binding;
    /**
     * Set in initView; CertificateConfirmActivity finishes this screen through it after a
     * successful submission.
     */
    public static CourseCertificateListActivity instance;

    @Override
    protected void initData() {
        presenter = new CertListPresenter(this);
        // The result arrives in showApplyList, which uses the adapter created in initView.
        presenter.loadApplyList();
    }

    @Override
    protected void initView() {
        instance = this;
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setHandler(this);
        binding.titleBar.setTitleData(this);
        binding.titleBar.tvTitle.setText(getString(R.string.chose_certificate));

        adapter = new CertCourseListAdapter(certList);
        // Shown while the adapter holds no rows.
        adapter.setEmptyView(EmptyViewUtils.getEmptyView(this));
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CertApplyBean certApplyBean = (CertApplyBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_apply_cart:
                    Bundle bundle = new Bundle();
                    // The whole bean travels as a Serializable extra for the apply screen to read.
                    bundle.putSerializable("certApplyBean", certApplyBean);
                    openActivity(CertificateApplyActivity.class,bundle);
                    break;
                case R.id.tv_cert_see:
                    Intent intent = new Intent(activity, ImageActivity.class);
                    // The button's screen position and size are sent along with the preview URL,
                    // so ImageActivity knows where the tapped button sits on screen.
                    int[] location = new int[2];
                    view.findViewById(R.id.tv_cert_see).getLocationOnScreen(location);
                    intent.putExtra("left", location[0]).putExtra("top", location[1]).
                            putExtra("width", view.findViewById(R.id.tv_cert_see).getWidth()).
                            putExtra("height", view.findViewById(R.id.tv_cert_see).getHeight())
                            .putExtra("image",certApplyBean.getPreviewUrl());
                    startActivity(intent);
                    // Zero resource ids turn off the default transition animation for the image
                    // screen.
                    overridePendingTransition(0,0);
                    break;
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_recycler_view;
    }

    @Override
    public void showApplyList(List<CertApplyBean> certList) {
        // Replaces the whole list with the loaded items.
        adapter.setNewData(certList);
    }
}
