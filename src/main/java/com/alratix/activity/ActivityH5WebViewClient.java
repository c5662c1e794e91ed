/*
 * WebView client for ActivityH5Activity that sends every navigation through the activity's
 * loadUrlInView and cancels pages that raise certificate errors.
 */
package com.alratix.activity;

import android.annotation.TargetApi;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ActivityH5WebViewClient extends WebViewClient {

    final ActivityH5Activity activity;

    ActivityH5WebViewClient(ActivityH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // cancel refuses the connection, so the page with the certificate error does not load.
        handler.cancel();
        view.getSettings().setJavaScriptEnabled(true);
    }

    @TargetApi(21)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url = request.getUrl();
        activity.loadUrlInView(view, url.toString());
        // Returning true keeps the WebView from loading the URL itself; both overloads defer to
        // the activity, so older and newer platforms behave alike.
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        activity.loadUrlInView(view, url);
        return true;
    }
}
