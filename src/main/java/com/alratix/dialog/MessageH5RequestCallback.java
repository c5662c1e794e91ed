/*
 * Handles the result of a MessageH5Dialog request: success closes the dialog, while an error shows
 * the returned message as a toast and keeps the dialog open.
 */
package com.alratix.dialog;

import com.alratix.common.model.BaseModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

class MessageH5RequestCallback implements RequestHelper.ResultCallback<BaseModel> {
    final MessageH5Dialog dialog;

    MessageH5RequestCallback(MessageH5Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(BaseModel baseModel) {
        dialog.closeDialog();
    }

    @Override
    public void onError(String msg, int code) {
        ToastUtils.showShort(msg);
    }
}
