/*
 * Mirrors WebView load progress onto H5Activity's progress bar. Each onProgressChanged value (0 to
 * 100) is written directly to the bar, and the title callback only calls the default.
 */
package com.alratix.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class H5ChromeClient extends WebChromeClient {
    final H5Activity activity;

    H5ChromeClient(H5Activity activity) {this.activity = activity;}

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.binding.progressBar.setProgress(newProgress);
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
