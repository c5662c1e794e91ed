/*
 * Handles the two buttons of the account-deletion confirm dialog, either backing out or sending
 * the deletion request.
 */
package com.alratix.setting.activity;

import com.alratix.callback.ActionCallback;
import com.alratix.common.session.ActivityStack;

class WriteOffDialogCallback implements ActionCallback {

    final WriteOffVerifyActivity writeOffActivity;

    WriteOffDialogCallback(WriteOffVerifyActivity writeOffActivity) {
        this.writeOffActivity = writeOffActivity;
    }

    @Override
    public void onPrimary() {
        // This closes the verify screen and then the AccountWriteOffActivity instance through the
        // activity stack, so no deletion is sent.
        writeOffActivity.finish();
        ActivityStack.getInstance().finishActivity(AccountWriteOffActivity.instance);
    }

    @Override
    public void onSecondary() {
        //写下注销账号代码点击确定按钮后，注销账号
        writeOffActivity.writeOff(writeOffActivity.password);
    }
}
