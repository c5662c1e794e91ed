/*
 * Handles the server reply to the phone-and-code check started by BindPhoneDialog.bindPhone:
 * success hands the checked number to the dialog's listener, and failure shows a toast.
 */
package com.alratix.live.diaolg;

import com.alratix.common.model.BaseModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

class BindCallback implements RequestHelper.ResultCallback<BaseModel> {
    final String phoneNumber;
    final BindPhoneDialog dialog;

    BindCallback(BindPhoneDialog dialog, String phoneNumber) {
        this.dialog = dialog;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onResult(BaseModel data) {
        // The listener is optional; with none set, a successful check has no visible effect here.
        if (dialog.listener != null) {
            dialog.listener.onPhoneBound(phoneNumber);
        }
    }

    @Override
    public void onError(String err, int errCode) {
        // Two server error codes get fixed messages; any other code shows the server's own text.
        if (errCode == 7006) {
            ToastUtils.showShort("验证码错误请重新输入");
        } else if (errCode == 7008) {
            ToastUtils.showShort("验证码已过期, 请重新获取验证码");
        } else {
            ToastUtils.showShort(err);
        }
    }
}
