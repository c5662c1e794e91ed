/*
 * Passes the data part of a message-list response to the presenter's view when one is attached;
 * errors are dropped, so the view hears nothing on failure.
 */
package com.alratix.message.presenter;

import com.alratix.common.model.MessageModel;
import com.alratix.data.RequestHelper;

class MessageResultCallback implements RequestHelper.ResultCallback<MessageModel> {

    final MessagePresenter presenter;

    MessageResultCallback(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(MessageModel result) {
        if (presenter.view != null) {
            presenter.view.showMessageData(result.getData());
        }
    }

    @Override
    public void onError(String error, int errorCode) {
    }
}
