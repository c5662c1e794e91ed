/*
 * Request callback for a MessageH5Dialog that closes the dialog once the request succeeds; errors
 * are ignored, so the dialog stays open.
 */
package com.alratix.dialog;

import com.alratix.common.model.BaseModel;
import com.alratix.data.RequestHelper;

class MessageH5DialogListener implements RequestHelper.ResultCallback<BaseModel> {
    final MessageH5Dialog dialog;

    MessageH5DialogListener(MessageH5Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(BaseModel result) {
        dialog.closeDialog();
    }

    @Override
    public void onError(String message, int code) {

    }
}
