/*
 * Binds each personal-center tool entry to a cell, showing its icon from a local drawable resource
 * id and its name.
 */
package com.alratix.home.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.bean.MyCenterToolBean;
import com.alratix.common.util.ImageLoader;

import java.util.List;

public class MyCenterToolAdapter extends BaseQuickAdapter<MyCenterToolBean, BaseViewHolder> {

    public MyCenterToolAdapter(@Nullable List<MyCenterToolBean> data) {
        super(R.layout.item_my_center_tool_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCenterToolBean item) {
        ImageLoader.loadResourceImage(mContext, helper.getView(R.id.iv_study_tool),item.getDrawableId());
        helper.setText(R.id.tv_study_tool,item.getName());
    }
}
