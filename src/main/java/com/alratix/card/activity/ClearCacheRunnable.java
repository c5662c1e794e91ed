/*
 * Posted to the WebView's queue by TestH5Activity.clearWebCache: calls the page's clear() script,
 * switches caching off, then clears the WebView cache including disk files.
 */
package com.alratix.card.activity;

import android.webkit.WebSettings;

class ClearCacheRunnable implements Runnable{
    final TestH5Activity activity;

    ClearCacheRunnable(TestH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.webView.loadUrl("javascript:clear()");
        activity.webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        activity.binding.webView.clearCache(true);
    }
}
