/*
 * Binds a list of strings to a quick-adapter list, inflating R.layout.sex_item for each row and
 * writing that row's string into textview_view.
 */
package com.alratix.login.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;

import java.util.List;

public class SexAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SexAdapter(@Nullable List<String> data) {
        super(R.layout.sex_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.textview_view,item);
    }
}
