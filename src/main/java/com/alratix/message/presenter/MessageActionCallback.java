package com.alratix.message.presenter;

import com.alratix.common.model.BaseModel;
import com.alratix.data.RequestHelper;

/**
 * On success, tells the view which message was marked as read. Errors are ignored.
 */
class MessageActionCallback implements RequestHelper.ResultCallback<BaseModel> {

    final MessagePresenter presenter;
    final int messageId;

    MessageActionCallback(MessagePresenter presenter, int messageId) {
        this.presenter = presenter;
        this.messageId = messageId;
    }

    @Override
    public void onResult(BaseModel result) {
        presenter.view.onMessageRead(messageId);
    }

    @Override
    public void onError(String error, int errorCode) {
    }
}
