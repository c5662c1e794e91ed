/*
 * Forwards the check reply to HumanVerifyDialog.onChecked. On success the reply's data is
 * converted to CaptchaCheckIt. On error null is passed instead, which onChecked handles the same
 * as a rejected position by fetching a new puzzle.
 */
package com.alratix.widget.manmachine;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.CaptchaCheckIt;
import com.alratix.data.RequestHelper;

/**
 * Passes the server's verdict on the piece's position to the dialog; an error counts as a miss.
 */
class CaptchaCheckCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HumanVerifyDialog dialog;

    CaptchaCheckCallback(HumanVerifyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        dialog.onChecked(ZJApp.toJavaBean(result.getData(), CaptchaCheckIt.class));
    }

    @Override
    public void onError(String message, int code) {
        dialog.onChecked(null);
    }
}
