/*
 * Handles the version-check response for the About Us screen. It converts the response data to an
 * UpdateBean and shows the update dialog only when the server's version code is above the
 * installed one and the bean allows updating. Every other outcome, including a request error,
 * shows the already-latest message, while a null response shows nothing.
 */
package com.alratix.setting.activity;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.UpdateBean;
import com.alratix.common.util.VersionUtils;
import com.alratix.data.RequestHelper;

class AboutUsUpdateCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final AboutUsActivity aboutUsActivity;
    AboutUsUpdateCallback(AboutUsActivity aboutUsActivity) {
        this.aboutUsActivity = aboutUsActivity;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        if (baseBeanModel != null) {
            UpdateBean bean = ZJApp.toJavaBean(baseBeanModel.getData(), UpdateBean.class);
            // Example: with installed code 12, a server code of 12 shows the message, while 13
            // goes on to the canUpdateApp check.
            if (bean == null || bean.getVersionCode() <= VersionUtils.getVersionCode(aboutUsActivity.activity)) {
                aboutUsActivity.showMessage("您当前已经是最新版本");
                return;
            }
            if (bean.canUpdateApp()) {
                aboutUsActivity.showUpdateDialog(bean);
            } else {
                aboutUsActivity.showMessage("您当前已经是最新版本");
            }
        }
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        aboutUsActivity.showMessage("您当前已经是最新版本");
    }
}
