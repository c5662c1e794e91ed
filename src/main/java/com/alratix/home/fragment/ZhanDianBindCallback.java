/*
 * Handles the reply to a site-binding request. On success it records the site id and name
 * app-wide, clears both binding flags and announces the bind on the EventBus, and on a request
 * error it shows the error message through the fragment.
 */
package com.alratix.home.fragment;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.data.RequestHelper;
import com.alratix.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

class ZhanDianBindCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HomeFragment homeFragment;
    final int siteId;
    final String siteName;

    ZhanDianBindCallback(HomeFragment homeFragment, int siteId, String siteName) {
        this.homeFragment = homeFragment;
        this.siteId = siteId;
        this.siteName = siteName;
    }

    @Override
    public void onResult(BaseBeanModel response) {
        // Only error code 200 counts as success. Any other code leaves all state unchanged and
        // shows nothing to the user.
        if (response.getMessage().getErrcode() == 200) {
            ZJApp.bindPending = false;
            AccountPrefs.setAccountDomainId(siteId);
            ZJApp.siteName = siteName;
            ZJApp.needBindSite = false;
            EventBus.getDefault().post(new CommentEvent(CommentEvent.HOME_ZHAN_DIAN_BIND_SUCCESS, siteName));
        }
    }

    @Override
    public void onError(String message, int errcode) {
        homeFragment.showMessage(message);
    }
}
