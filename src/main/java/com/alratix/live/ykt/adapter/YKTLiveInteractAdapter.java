/*
 * Binds the live interaction list, where each item's own type picks one of the three layouts
 * registered in the constructor: 0 for room entry, 1 for mute changes and 2 for chat messages.
 * convert switches on the holder's view type and writes the text for that layout. In every branch
 * it shortens names over 10 characters to 9 plus "...". Only the chat branch also toggles a role
 * badge and colors the sender prefix.
 */
package com.alratix.live.ykt.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.bean.YKTInteractBean;

import java.util.List;

/**
 * @describe 直播互动列表
 */
public class YKTLiveInteractAdapter extends BaseMultiItemQuickAdapter<YKTInteractBean, BaseViewHolder> {

    public YKTLiveInteractAdapter(List<YKTInteractBean> list) {
        super(list);
        // These numbers must match the item type each YKTInteractBean reports, or the base adapter
        // finds no layout registered for it.
        addItemType(0, R.layout.ykt_item_live_interact_enter_room);
        addItemType(1, R.layout.ykt_item_live_interact_no_ask);
        addItemType(2, R.layout.ykt_item_live_interact);

    }



    @Override
    protected void convert(BaseViewHolder helper, YKTInteractBean item) {
        int type = helper.getItemViewType();
        switch (type){
            case 0:
                //进入直播间
                if(item.getOnlineStatus() == 1 && (item.isShow() || item.isFirstEnter())){
                    String sendTime = item.getSendTime();
                    // Any utype other than 3 or 2 is labelled as a student.
                    String uType = "（学生）";
                    if(item.getUtype() == 3){
                        uType = "（讲师）";
                    }else if(item.getUtype() == 2){
                        uType = "（助教）";
                    }
                    String name = item.getUname();
                    if(name.length() > 10){
                        name = name.substring(0,9) + "...";
                    }
                    // Example: send time "10:05", name "Tom" and utype 3 give "10:05
                    // Tom（讲师）进入直播间"; an empty or null send time leaves only the two leading
                    // spaces.
                    helper.setText(R.id.tv_name_enter_room,(TextUtils.isEmpty(sendTime) ? "" : sendTime) + "  " + name + uType + "进入直播间");
                }
                break;
            case 1:
                //禁言状态
                if(item.getForbidStauts() == 0){
                    //解除禁言
                    if(item.getUid() != 0){
                        String name = item.getUname();
                        if(name.length() > 10){
                            name = name.substring(0,9) + "...";
                        }
                        helper.setText(R.id.tv_name_noask,name + "禁言已解除");
                    }else{
                        helper.setText(R.id.tv_name_noask,"全员禁言已解除");
                    }
                }else{
                    //禁言
                    if(item.getUid() != 0){
                        String name = item.getUname();
                        if(name.length() > 10){
                            name = name.substring(0,9) + "...";
                        }
                        helper.setText(R.id.tv_name_noask,name + "被禁言");
                    }else{
                        helper.setText(R.id.tv_name_noask,"全员禁言中");
                    }

                }
                break;
            case 2:
                TextView tvInteract = helper.getView(R.id.tv_live_interact);
                TextView tvType = helper.getView(R.id.tv_type);
                // Hidden first so a recycled row does not keep another sender's badge; only utype
                // 2 or 3 shows it again.
                tvType.setVisibility(View.GONE);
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
                if(name.length() > 10){
                    name = name.substring(0,9) + "...";
                }
                // namePrefix keeps the full-width colon so the grey span covers name and colon: "Tom："
                // spans 0 to 4.
                String namePrefix = name + "：";
                tvInteract.setText(namePrefix + item.getMsg());
                SpannableStringBuilder builder = new SpannableStringBuilder(tvInteract.getText().toString());
                int color = mContext.getResources().getColor(R.color.color_99);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                // namePrefix always holds at least the colon, so the grey span is applied on every
                // message row and the message part keeps the view's own color.
                if(!TextUtils.isEmpty(namePrefix)){
                    builder.setSpan(colorSpan, 0, namePrefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tvInteract.setText(builder);

                break;
        }
    }
}
