/*
 * Runnable that reaches through the H5JsBridge to its ActivityH5Activity and sets that activity's
 * web view to VISIBLE.
 */
package com.alratix.activity;

import android.view.View;

class ContainerVisibilityTask implements Runnable {
    final ActivityH5Activity.H5JsBridge container;

    ContainerVisibilityTask(ActivityH5Activity.H5JsBridge container) {
        this.container = container;
    }

    @Override
    public void run() {
        container.activity.binding.webView.setVisibility(View.VISIBLE);
    }
}
