/*
 * Keeps a cached splash image in step with the URL the server returns. On a 200 reply, a non-empty
 * URL starts a download to START.jpg in the image cache if it differs from the stored URL or the
 * file is missing. An empty URL clears the stored value. Other replies and errors change nothing.
 */
package com.alratix.home;

import android.text.TextUtils;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.data.ApiManager;
import com.alratix.data.RequestHelper;
import com.alratix.keyboard.ImageCache;

import java.io.File;

class StartImageCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final SplashActivity activity;

    StartImageCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel data) {
        if (data.getMessage().getErrcode() == 200) {
            String imageUrl = (String) data.getData();
            if (!TextUtils.isEmpty(imageUrl)) {
                // The file check means a download that never produced START.jpg is tried again on
                // a later reply, even though the same URL is already stored.
                if (!imageUrl.equals(AccountPrefs.getHeadImage()) || !new File(ImageCache.getImageCacheDir(ZJApp.appContext), "START.jpg").exists()) {
                    AccountPrefs.setHeadImage(imageUrl);
                    ApiManager.getInstance().downloadFile(imageUrl, ImageCache.getImageCacheDir(ZJApp.appContext), "START.jpg");
                }
            } else {
                AccountPrefs.setHeadImage("");
            }
        }
    }

    @Override
    public void onError(String message, int errorCode) {
        // Ignore
    }
}
