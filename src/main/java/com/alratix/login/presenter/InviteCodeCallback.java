/*
 * Handles the reply to an invite-code check and writes the outcome straight into the TextView
 * given by RegisterPresenter.checkInviteCode. Errcode 200 shows the inviter's fullName in
 * black_66. Codes 2018 and 2017 each show a fixed message in color_FF4936. Any other errcode, and
 * any request error, leaves the TextView as it was.
 */
package com.alratix.login.presenter;

import android.widget.TextView;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.view.BaseView;
import com.alratix.data.RequestHelper;

class InviteCodeCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final RegisterPresenter presenter;
    final TextView inviteView;


    InviteCodeCallback(RegisterPresenter presenter, TextView view) {
        this.presenter = presenter;
        this.inviteView = view;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result.getMessage().getErrcode() == 200) {
            // The reply data is read as Gson's untyped map form of the JSON object, so the name is
            // taken by key with a cast rather than through a model class.
            LinkedTreeMap map = (LinkedTreeMap) result.getData();
            String userName = (String) map.get("fullName");
            inviteView.setText(userName);
            inviteView.setTextColor(ZJApp.context.getResources().getColor(R.color.black_66));
        } else {
            if (result.getMessage().getErrcode() == 2018) {
                inviteView.setText("邀请码已失效");
                inviteView.setTextColor(ZJApp.context.getResources().getColor(R.color.color_FF4936));
            } else if (result.getMessage().getErrcode() == 2017){
                inviteView.setText("邀请码错误");
                inviteView.setTextColor(ZJApp.context.getResources().getColor(R.color.color_FF4936));
            }
        }
    }

    @Override
    public void onError(String msg, int code) {
        BaseView view = presenter.view;
        if (view == null) {
            return;
        }
    }
}
