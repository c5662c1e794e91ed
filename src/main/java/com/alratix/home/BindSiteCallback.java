/*
 * Handles the server reply to a request from HomeActivity to bind or change a learning site. On
 * errcode 200 it stores the site id in AccountPrefs and sets the shared ZJApp site name and bind
 * flag. It then shows a success message and posts an event carrying the site name. A failed
 * request shows its message.
 */
package com.alratix.home;

import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.data.RequestHelper;
import com.alratix.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

class BindSiteCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HomeActivity activity;
    final int siteId;
    final String siteName;
    final int bindType;

    BindSiteCallback(HomeActivity activity, int siteId, String siteName, int bindType) {
        this.activity = activity;
        this.siteId = siteId;
        this.siteName = siteName;
        this.bindType = bindType;
    }

    @Override
    public void onResult(BaseBeanModel data) {
        // Any reply other than 200 is dropped with no message, and no stored value changes.
        if (data.getMessage().getErrcode() == 200) {
            AccountPrefs.setAccountDomainId(siteId);
            ZJApp.siteName = siteName;
            ZJApp.needBindSite = false;
            // bindType 0 picks the bind-success text and any other value picks the change-success
            // text. This matches the 0 and 1 that SiteQueryCallback passes to bindWebSite.
            activity.showMessage(activity.getString(bindType == 0 ? R.string.bind_learning_organization_success : R.string.change_learning_organization_success));
            // 发送绑定成功通知
            EventBus.getDefault().post(new CommentEvent(CommentEvent.HOME_ZHAN_DIAN_BIND_SUCCESS, siteName));
        }
    }

    @Override
    public void onError(String message, int errorCode) {
        activity.showMessage(message);
    }
}
