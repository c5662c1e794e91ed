/*
 * Finishes a user-info save started by RegisterPresenter.register when doReg is not "1". On
 * success it dismisses loading and finishes registration if the view is present, then stores the
 * submitted username, headPhoto and unit in local prefs. On error it maps the same known codes to
 * messages as RegisterCallback.
 */
package com.alratix.login.presenter;

import android.text.TextUtils;

import com.alratix.common.model.BaseModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;
import com.alratix.common.view.BaseView;
import com.alratix.data.RequestHelper;

import java.util.HashMap;

class SaveUserInfoCallback implements RequestHelper.ResultCallback<BaseModel> {
    final RegisterPresenter presenter;
    final HashMap registerForm;

    SaveUserInfoCallback(RegisterPresenter presenter, HashMap map) {
        this.presenter = presenter;
        this.registerForm = map;
    }

    @Override
    public void onResult(BaseModel result) {
        BaseView view = presenter.view;
        if (view != null) {
            view.dismissLoading();
            presenter.view.finishRegister();
        }

        // The prefs are filled from the submitted form rather than the reply, and this happens
        // even when the view is null.
        AccountPrefs.setAccountUserName((String) registerForm.get("username"));

        AccountPrefs.setAccountHead((String) registerForm.get("headPhoto"));

        // unit is stored only when it is a non-empty string. For example, "12" saves 12, and a
        // non-numeric string would throw from parseInt.
        if(registerForm.get("unit")!=null){
            if(!TextUtils.isEmpty((String)registerForm.get("unit")))
                AppPrefs.setUserUnitId(Integer.parseInt((String)registerForm.get("unit")));
        }
    }

    @Override
    public void onError(String msg, int code) {
        BaseView view = presenter.view;
        if (view == null) {
            return;
        }
        view.dismissLoading();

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
