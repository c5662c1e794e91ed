/*
 * Renders one chat row of the full-screen live view from a YKTInteractBean, using the single
 * layout passed to the base adapter. convert clears the role badge first, then fills the row only
 * for items of type 2. For those it adds a badge for assistant or lecturer senders and writes the
 * sender name, shortened if long, before the message.
 */
package com.alratix.live.ykt.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.bean.YKTInteractBean;

import java.util.List;

/**
 * @describe 全屏直播互动消息
 */
public class YKTFullScreenInteractAdapter extends BaseQuickAdapter<YKTInteractBean,BaseViewHolder> {

    public YKTFullScreenInteractAdapter(@Nullable List<YKTInteractBean> data) {
        super(R.layout.ykt_item_full_screen_interact,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YKTInteractBean item) {
        TextView tvInteract = helper.getView(R.id.tv_live_interact);
        TextView tvType = helper.getView(R.id.tv_type);
        // Reset on every bind because rows are recycled; without it a student's message could keep
        // the badge from a lecturer's earlier row.
        tvType.setVisibility(View.GONE);
        switch (item.getType()){
            case 2:
                //发送信息
                if(item.getUtype() == 2){
                    tvType.setVisibility(View.VISIBLE);
                    tvType.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_ff8f36_4dp));
                    tvType.setText("助教");
                }else if(item.getUtype() == 3){
                    tvType.setVisibility(View.VISIBLE);
                    tvType.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_ff4936_4dp));
                    tvType.setText("讲师");
                }
                String name = item.getUname();
                // Names over 10 characters keep their first 9 plus "...", so a 12-character name
                // shows 9 characters and the ellipsis, while a 10-character name is left whole.
                if(name.length() > 10){
                    name = name.substring(0,9) + "...";
                }
                tvInteract.setText(name + "：" + item.getMsg());
                break;
        }
    }
}
