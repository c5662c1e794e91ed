/*
 * Saves each change of the SettingActivity push switch to AccountPrefs and sets the switch to
 * match. Each change shows the loading indicator and dismisses it after a one-second delay posted
 * on a Handler, which gives visible feedback even though the save itself is local.
 */
package com.alratix.setting.activity;

import android.os.Handler;
import android.view.View;

import com.alratix.common.session.AccountPrefs;
import com.alratix.widget.ToggleView;

/**
 * 消息推送设置
 */

class SettingToggleListener implements ToggleView.ToggleListener{

    final SettingActivity settingActivity;

    SettingToggleListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void toggleToOn(View view) {
        settingActivity.showLoading();
        AccountPrefs.setPushToggle(true);
        settingActivity.binding.toggleView.setOpened(true);
        new Handler().postDelayed(() -> settingActivity.dismissLoading(),1000);
    }

    @Override
    public void toggleToOff(View view) {
        settingActivity.showLoading();
        AccountPrefs.setPushToggle(false);
        settingActivity.binding.toggleView.setOpened(false);
        new Handler().postDelayed(() -> settingActivity.dismissLoading(),1000);

    }
}
