/*
 * Binds FeedBackType items into item_feed_type rows and styles each row by its checked flag.
 * Checked rows get accent text, a filled background and no border. Unchecked rows get gray text, a
 * white background and a 1dp border. Which item is checked is kept in the list data; the adapter
 * only reflects it on each bind.
 */
package com.alratix.feedback;

import android.graphics.Color;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RRelativeLayout;
import com.alratix.R;
import com.alratix.bean.FeedBackType;
import com.alratix.common.util.ScreenUtils;

import java.util.List;

class FeedTypeAdapter extends BaseQuickAdapter<FeedBackType, BaseViewHolder>{
    public FeedTypeAdapter(@Nullable List<FeedBackType> data) {
        super(R.layout.item_feed_type,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackType item) {

        // Both branches set text color, background and border width, so a recycled row never keeps
        // styling from the item it showed before.
        RRelativeLayout rl_feed_type=helper.getView(R.id.rl_feed_type);
        if (item.isChecked()){
            helper.setTextColor(R.id.tv_feed_type, ContextCompat.getColor(mContext,R.color.color_FF4936));
            rl_feed_type.getHelper().setBackgroundColorNormal(Color.parseColor("#FFC8C2"));
            rl_feed_type.getHelper().setBorderWidthNormal(0);
        }else {
            helper.setTextColor(R.id.tv_feed_type, ContextCompat.getColor(mContext,R.color.black_99));
            rl_feed_type.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext,R.color.white));
            // dip2px turns 1dp into pixels for the current screen density.
            rl_feed_type.getHelper().setBorderWidthNormal(ScreenUtils.dip2px(1.0F));
        }
        helper.setText(R.id.tv_feed_type,item.getFeedTypeName());
    }
}
