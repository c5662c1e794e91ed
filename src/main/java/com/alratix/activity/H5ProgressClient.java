/*
 * Shows ActivityH5Activity's load progress on its bar and hides the bar when progress reaches 100.
 * Nothing here sets the bar back to VISIBLE, and the default WebChromeClient handling is not
 * called.
 */
package com.alratix.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class H5ProgressClient extends WebChromeClient {
    final ActivityH5Activity activity;

    H5ProgressClient(ActivityH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.binding.progressBar.setProgress(newProgress);
        if (newProgress == 100) {
            activity.binding.progressBar.setVisibility(View.GONE);
        }
    }
}
