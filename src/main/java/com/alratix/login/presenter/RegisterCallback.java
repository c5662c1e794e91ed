/*
 * Completes a new-account registration started by RegisterPresenter.register. Both outcomes log a
 * register_app analytics event with the status and dismiss loading. Success reads the
 * nanYangGiftCoupon flag from the reply and logs in with the form's idnumber and password. Failure
 * adds the reason to the event, reports it, and maps known codes to fixed messages.
 */
package com.alratix.login.presenter;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.AnalyticsHelper;
import com.alratix.EventReporter;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;
import com.alratix.data.net.ApiConstants;

import java.util.HashMap;
import java.util.Map;

class RegisterCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final RegisterPresenter presenter;
    /**
     * The same map that was sent to the server. Its idnumber and password entries become the login
     * credentials.
     */
    final HashMap registerForm;

    RegisterCallback(RegisterPresenter presenter, HashMap map) {
        this.presenter = presenter;
        this.registerForm = map;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        Map<String, Object> params = AnalyticsHelper.getCleanParams();
        params.put("key_register_status", "成功");
        AnalyticsHelper.logEventObject(ZJApp.context, "register_app", params);

        RegisterCallback.this.presenter.view.dismissLoading();
        // The reply data must be a map holding a boolean nanYangGiftCoupon, since the value is
        // cast and unboxed directly.
        boolean nanYang = (boolean) ((LinkedTreeMap) result.getData()).get("nanYangGiftCoupon");
        String username = (String) registerForm.get("idnumber");
        String password = (String) registerForm.get("password");
        presenter.loginAfterRegister(username, password, nanYang);
    }

    @Override
    public void onError(String msg, int code) {
        Map<String, Object> params = AnalyticsHelper.getCleanParams();
        params.put("key_register_status", "失败");
        params.put("key_register_fail_reason", msg);
        AnalyticsHelper.logEventObject(ZJApp.context, "register_app", params);

        // Errors with code ApiConstants.DATA_NOT_AVAILABLE skip EventReporter. They are still
        // logged to analytics and shown to the user.
        if (code != ApiConstants.DATA_NOT_AVAILABLE) {
            EventReporter.reportRegisterFailure(msg);
        }

        RegisterCallback.this.presenter.view.dismissLoading();

        // For example, code 1359 shows its fixed message, while a code without a branch shows the
        // server's own msg.
        if (code == 1356) {
            presenter.view.showMessage("身份证号已注册，请重试");
        }else  if (code == 1359) {
            presenter.view.showMessage("该手机号已被占用，请重试");
        }else  if (code == 1357) {
            presenter.view.showMessage("邮箱已注册，请重试");
        }else  if (code == 9996) {
            presenter.view.showMessage("消息格式错误");
        }else if (code == 9997){
            presenter.view.showMessage("缺少必要参数");
        }else if (code == 2017){
            presenter.view.showMessage("邀请码输入有误，请核实后输入");
        }else if (code == 2018){
            presenter.view.showMessage("邀请码已失效");
        }else {
            presenter.view.showMessage(msg);
        }

    }
}
