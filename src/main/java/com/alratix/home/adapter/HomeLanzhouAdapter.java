/*
 * Binds each HomeIndustryPopBean into a row of item_lanzhou_industry, setting only its name text.
 * The adapter adds no click handling and keeps no state of its own.
 */
package com.alratix.home.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.bean.HomeIndustryPopBean;

import java.util.List;

public class HomeLanzhouAdapter extends BaseQuickAdapter<HomeIndustryPopBean, BaseViewHolder> {
    public HomeLanzhouAdapter(@Nullable List<HomeIndustryPopBean> data) {
        super(R.layout.item_lanzhou_industry, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeIndustryPopBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
