/*
 * Handles a tap on a message row. It sets the bean's status to 1 locally and records the position
 * on the activity, so onMessageRead can redraw that row. It then asks the presenter to mark that
 * message id as read.
 */
package com.alratix.message.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.common.model.MessageBean;

class MessageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MessageActivity activity;

    MessageItemClickListener(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        MessageBean messageBean = (MessageBean) baseQuickAdapter.getItem(position);
        messageBean.setStatus(1);
        activity.clickedPosition = position;
        activity.presenter.markAsRead(messageBean.getId());
    }
}
