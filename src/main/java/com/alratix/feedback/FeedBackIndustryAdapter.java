/*
 * Renders each industry as one centered text row and colors it by its select flag. A selection
 * change appears only after the owner calls notifyDataSetChanged, as IndustryDismissListener does.
 */
package com.alratix.feedback;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.IndustryModel;

import java.util.List;

public class FeedBackIndustryAdapter extends BaseQuickAdapter<IndustryModel.DataBean, BaseViewHolder> {

    Context context;

    public FeedBackIndustryAdapter(Context context, @Nullable List<IndustryModel.DataBean> data) {
        super(R.layout.text_center_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndustryModel.DataBean item) {
        // Both branches set a color because rows are recycled; without the else branch, a reused
        // row would keep the previous item's highlight.
        if(item.isSelect()){
            helper.setTextColor(R.id.textview_view, ContextCompat.getColor(context, R.color.FD6F43));
        }else{
            helper.setTextColor(R.id.textview_view, ContextCompat.getColor(context, R.color.black_33));
        }

        TextView textview_view = helper.getView(R.id.textview_view);
        textview_view.setText(item.getIndustryName());
    }
}
