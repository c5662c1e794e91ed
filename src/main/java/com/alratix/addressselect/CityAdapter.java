/*
 * Binds each city bean to a row of the given layout, showing its name and taking the text color
 * from one of two resources by its selected flag. Setting the flag and notifying the adapter
 * redraws the highlight.
 */
package com.alratix.addressselect;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<AddressBean.City,BaseViewHolder> {

    public CityAdapter(int layoutResId, @Nullable List<AddressBean.City> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean.City item) {
        helper.setText(R.id.textview,item.getName());
        helper.setTextColor(R.id.textview,ContextCompat.getColor(mContext,item.isSelected()?R.color.color_FD6F43:R.color.black_66));
    }
}
