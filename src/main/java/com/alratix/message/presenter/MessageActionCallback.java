package com.alratix.message.presenter;

import com.alratix.common.model.BaseModel;
import com.alratix.data.RequestHelper;

/**
 * On success, tells the view to remove the item at the stored position. Errors are ignored.
 */
class MessageActionCallback implements RequestHelper.ResultCallback<BaseModel> {

    final MessagePresenter presenter;
    final int position;

    MessageActionCallback(MessagePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onResult(BaseModel result) {
        presenter.view.onMessageRemoved(position);
    }

    @Override
    public void onError(String error, int errorCode) {
    }
}
