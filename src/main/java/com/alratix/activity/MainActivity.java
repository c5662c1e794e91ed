/*
 * Binds the main layout with this activity as click handler, asks a BannerPresenter built around
 * this activity to load banners, and opens HomeActivity when the tv_zj view is clicked.
 */
package com.alratix.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.databinding.ActivityMainBinding;
import com.alratix.home.HomeActivity;
import com.alratix.banner.BannerPresenter;
import com.alratix.view.AreaCallback;

public class MainActivity extends BaseActivity<AreaCallback, BannerPresenter>
        implements AreaCallback {
    private ActivityMainBinding binding;

    @Override
    protected void initData() {
        super.initData();
        // The presenter is created here rather than passed in, so it exists only once initData has
        // run; it receives this activity as its AreaCallback.
        presenter = new BannerPresenter(this);
        presenter.loadBanners();
    }

    @Override
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        binding.setClickHandler(this);
    }

    @Override
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.tv_zj:
                openActivity(HomeActivity.class);
                break;
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_main;
    }
}
