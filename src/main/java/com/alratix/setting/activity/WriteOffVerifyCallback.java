/*
 * Handles the account log-off response for WriteOffVerifyActivity. Only a non-null response with
 * errcode 200 triggers logout, and any other result does nothing. An error shows its message and
 * dismisses the confirm dialog if one was created.
 */
package com.alratix.setting.activity;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class WriteOffVerifyCallback implements RequestHelper.ResultCallback<BaseBeanModel> {



    final WriteOffVerifyActivity writeOffActivity;

    WriteOffVerifyCallback(WriteOffVerifyActivity writeOffActivity) {
        this.writeOffActivity = writeOffActivity;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        if (baseBeanModel != null){
            if (baseBeanModel.getMessage().getErrcode() == 200){
                writeOffActivity.logout();
            }
        }

    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        writeOffActivity.showMessage(errorMsg);
        if (writeOffActivity.confirmDialog != null){
            writeOffActivity.confirmDialog.dismiss();
        }

    }
}
