/*
 * Responds to a two-choice prompt: the primary choice does nothing, and the secondary choice binds
 * the account to a fixed site.
 */
package com.alratix.home.fragment;

import com.alratix.callback.ActionCallback;
import com.alratix.data.net.ServerConfig;

class TrainingPlatformCallback implements ActionCallback {
    final HomeFragment homeFragment;

    TrainingPlatformCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onPrimary() {

    }

    @Override
    public void onSecondary() {
        // The release flag picks which of two fixed site ids gets bound.
        int siteId = ServerConfig.release ? 216 : 605;
        homeFragment.bindSite(siteId, "演示站点");
    }
}
