package com.alratix.message.view;

import com.alratix.common.view.BaseView;
import com.alratix.common.model.MessageModel;

public interface MessageView extends BaseView {
    void showMessageData(MessageModel.DataBean dataBean);


    /**
     * Called after a message is marked as read, with that message's id.
     */
    void onMessageRead(int messageId);
}
