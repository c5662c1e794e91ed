/*
 * Request callback for a PlanMessageDialog: on success it closes the dialog, and on failure it
 * shows the server's message in a short toast and leaves the dialog open.
 */
package com.alratix.dialog;

import com.alratix.common.model.BaseModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

class PlanMessageDialogListener implements RequestHelper.ResultCallback<BaseModel> {
    final PlanMessageDialog dialog;

    PlanMessageDialogListener(PlanMessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(BaseModel result) {
        dialog.closeDialog();
    }

    @Override
    public void onError(String message, int code) {
        ToastUtils.showShort(message);
    }
}
