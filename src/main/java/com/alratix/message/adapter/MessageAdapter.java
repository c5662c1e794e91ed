/*
 * Binds each MessageBean to an item_message row, showing its title, content and shortened date.
 * The title view is sized to fit its text, and an unread marker is shown while status is 0.
 */
package com.alratix.message.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.MessageBean;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    public MessageAdapter(List<MessageBean> messageBeans) {
        super(R.layout.item_message, messageBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        TextView tvMessageTitle = helper.getView(R.id.tv_message_title);

        // Title width is capped at 10 ems. A 4-character title gets 4 ems, while a 15-character
        // title gets 10.
        if (item.getMtitle().length() > 10) {
            tvMessageTitle.setEms(10);
        } else {
            tvMessageTitle.setEms(item.getMtitle().length());
        }

        helper.setText(R.id.tv_message_title, item.getMtitle());
        helper.setText(R.id.tv_message_content, item.getContent());
        // Shows createDate with its last three characters cut off.
        helper.setText(R.id.tv_time, item.getCreateDate().substring(0, item.getCreateDate().length() - 3));

        // Only status 0 shows the marker; every other value hides it.
        if (item.getStatus() == 0) {
            helper.getView(R.id.iv_message).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_message).setVisibility(View.GONE);
        }
    }
}
