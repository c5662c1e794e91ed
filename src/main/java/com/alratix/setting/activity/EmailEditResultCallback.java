/*
 * Receives the result of an email edit request and calls returnEmailResult only when the response
 * message carries errcode 200; null responses, other codes and errors are silently ignored.
 */
package com.alratix.setting.activity;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class EmailEditResultCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final EmailEditActivity emailEditActivity;
    EmailEditResultCallback(EmailEditActivity emailEditActivity) {
        this.emailEditActivity = emailEditActivity;
    }

    @Override
    public void onResult(BaseBeanModel baseAppBean) {
        if (baseAppBean != null) {
            if(baseAppBean.getMessage().getErrcode() == 200){
                emailEditActivity.returnEmailResult();
            }
        }
    }

    @Override
    public void onError(String errorMsg, int errorCode) {

    }
}
