/*
 * Binds IndustryModel.DataBean items to simple_item rows, showing each industry name and coloring
 * it by the item's selected flag.
 */
package com.alratix.home.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.IndustryModel;

import java.util.List;

public class IndustryAdapter extends BaseQuickAdapter <IndustryModel.DataBean, BaseViewHolder > {
    Context context;
    public IndustryAdapter(Context context,@Nullable List<IndustryModel.DataBean> data) {
        super(R.layout.simple_item, data);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, IndustryModel.DataBean item) {
        // Both branches set the color because RecyclerView reuses row views, so an unselected row
        // would otherwise keep the selected color from an earlier item.
        if(item.isSelect()) {
            helper.setTextColor(R.id.textview_view,ContextCompat.getColor(context,R.color.FD6F43));
        }else{
            helper.setTextColor(R.id.textview_view,ContextCompat.getColor(context,R.color.black_33));
        }
        TextView textView = helper.getView(R.id.textview_view);
        textView.setText(item.getIndustryName());
    }
}
