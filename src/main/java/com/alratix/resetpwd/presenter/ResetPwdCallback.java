/*
 * Receives the result of the password-update request: success tells the presenter's view to
 * finish, and an error shows a toast for two known codes.
 */
package com.alratix.resetpwd.presenter;

import com.alratix.common.model.BaseModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

class ResetPwdCallback implements RequestHelper.ResultCallback<BaseModel> {
    final ResetPwdPresenter presenter;

    ResetPwdCallback(ResetPwdPresenter resetpwdpresenter) {
        presenter = resetpwdpresenter;
    }

    @Override
    public void onResult(BaseModel basemodel) {
        // Success ignores the response body and only notifies the view held by the presenter.
        presenter.view.onResetSuccess();
    }

    @Override
    public void onError(String message, int code) {

        // Any code other than these two shows nothing from this callback.
        if (7004 == code) {
            ToastUtils.showShort("原密码错误");
        }   else if (7007 == code) {
            ToastUtils.showShort("新密码与确认密码不一致");
        }
    }
}
