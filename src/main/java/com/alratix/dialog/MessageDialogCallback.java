/*
 * Closes the message dialog when its request succeeds. On failure it shows the error message and
 * leaves the dialog open.
 */
package com.alratix.dialog;

import com.alratix.common.model.BaseModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

class MessageDialogCallback implements RequestHelper.ResultCallback<BaseModel> {
    final MessageDialog dialog;

    MessageDialogCallback(MessageDialog messageDialog) {
        this.dialog = messageDialog;
    }

    @Override
    public void onResult(BaseModel baseModel) {
        // The response body is not read; any success closes the dialog.
        this.dialog.closeDialog();
    }

    @Override
    public void onError(String message, int code) {
        ToastUtils.showShort(message);
    }
}
