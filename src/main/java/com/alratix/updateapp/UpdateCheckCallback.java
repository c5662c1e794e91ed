/*
 * Handles the server's update check for UpdateActivity. It converts the response into an
 * UpdateBean, replaces its notes with a fixed notice, and shows it only when the server version is
 * newer than the installed one and differs from AccountPrefs.getUpdateVersion().
 */
package com.alratix.updateapp;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.UpdateBean;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.VersionUtils;
import com.alratix.data.RequestHelper;

class UpdateCheckCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final UpdateActivity activity;

    UpdateCheckCallback(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (model != null) {
            UpdateBean bean = ZJApp.toJavaBean(model.getData(), UpdateBean.class);
            if (bean != null) bean.setContent("尊敬的学员您好：您现在的版本过低，为保证您的学习数据正常，请您点击下方按钮进行应用更新，给您带来的不便，敬请谅解");
            if (bean != null && bean.getVersionCode() > VersionUtils.getVersionCode(activity.activity) && AccountPrefs.getUpdateVersion() != bean.getVersionCode()) {
                // A newer version that canUpdateApp rejects closes the screen, while errors and
                // non-newer versions leave it unchanged.
                if(bean.canUpdateApp()) {
                    activity.showUpdateInfo(bean);
                }else {
                    activity.finish();
                }
            }
        }
    }

    @Override
    public void onError(String msg, int code) {}
}
