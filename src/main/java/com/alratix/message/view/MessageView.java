package com.alratix.message.view;

import com.alratix.common.view.BaseView;
import com.alratix.common.model.MessageModel;

public interface MessageView extends BaseView {
    void showMessageData(MessageModel.DataBean dataBean);


    /**
     * Called after a successful message action to drop the item at position.
     */
    void onMessageRemoved(int position);
}
