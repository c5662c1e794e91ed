/*
 * Handles the update-check response: converts its data to an UpdateBean, opens the update screen
 * for a newer version that is allowed and not already recorded, and turns on grayscale when the
 * server flags it.
 */
package com.alratix.home;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.UpdateBean;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.VersionUtils;
import com.alratix.data.RequestHelper;

class UpdateCheckCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final HomeActivity activity;

    UpdateCheckCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (result != null) {
            UpdateBean bean = ZJApp.toJavaBean(result.getData(), UpdateBean.class);
            if (bean != null) {
                /*检测更新*/
                int currentVersionCode = VersionUtils.getVersionCode(activity.activity);
                if (bean.getVersionCode() > currentVersionCode) {//可升级
                    // E.g. installed 25, server 26: the screen opens only if the stored update
                    // version is not 26 and canUpdateApp() is true.
                    if (AccountPrefs.getUpdateVersion() != bean.getVersionCode() && bean.canUpdateApp()) {
                        activity.openUpdateActivity(bean);
                    }
                }
                // Checked apart from the version test, so grayscale applies even when no update is
                // offered.
                if (bean.getIsGray() == 1) {
                    ZJApp.isGray = true;
                    activity.setGrayscale();
                }
            }

        }
    }

    @Override
    public void onError(String error, int errorCode) {

    }
}
