package com.alratix.test.activity;

import android.annotation.TargetApi;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps every navigation inside the given WebView by loading the URL there and reporting it
 * handled.
 */
class H5WebViewClient extends WebViewClient {

    final PracticeH5Activity activity;

    H5WebViewClient(PracticeH5Activity activity) {
        this.activity = activity;
    }

    //证书错误时取消加载
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        // Cancelling the handler stops loading any page whose certificate fails.
        handler.cancel();

        //运行js
        webView.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Both overloads load the URL themselves and return true, so the WebView never navigates on
     * its own.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        activity.loadUrl(view, request.getUrl().toString());
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        activity.loadUrl(view, url);
        return true;
    }

}
