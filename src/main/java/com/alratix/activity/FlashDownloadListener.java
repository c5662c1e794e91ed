/*
 * Turns a WebView download into an ACTION_VIEW intent for the URL, started from H5FlashActivity;
 * the WebView itself saves nothing.
 */
package com.alratix.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * 网页中的下载链接交给系统浏览器打开
 */
class FlashDownloadListener implements DownloadListener {
    final H5FlashActivity activity;

    FlashDownloadListener(H5FlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Throws ActivityNotFoundException when no installed app handles the URL.
        activity.startActivity(intent);
    }
}
