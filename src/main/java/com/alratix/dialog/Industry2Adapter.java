/*
 * RecyclerView adapter that shows each industry's name in a row and colours the text by the item's
 * selected flag. Selection lives on the items themselves, so callers change the flag and refresh
 * the adapter to see the new colour.
 */
package com.alratix.dialog;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.bean.DindustryBean;

import java.util.List;

public class Industry2Adapter extends BaseQuickAdapter<DindustryBean, BaseViewHolder> {
    public Industry2Adapter(@Nullable List<DindustryBean> data) {
        super(R.layout.sex_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DindustryBean item) {
        helper.setText(R.id.textview_view,item.getIndustryName());

        // Both branches set a colour because rows are recycled; without the else, a row reused
        // from a selected item would keep its highlight.
        if (item.isSelect()) {


            helper.setTextColor(R.id.textview_view, ContextCompat.getColor(mContext, R.color.color_FF4936));

        }else {

            helper.setTextColor(R.id.textview_view, ContextCompat.getColor(mContext, R.color.black_33));

        }


    }
}
