/*
 * Keeps link navigation inside MessageH5Dialog. Both URL hooks pass the address to the dialog's
 * loadUrlIn and return true, so the WebView does not load it on its own. The String overload
 * serves older systems, and the WebResourceRequest overload serves Lollipop and later.
 */
package com.alratix.dialog;

import android.annotation.TargetApi;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class MessageH5WebViewClient extends WebViewClient {
    final MessageH5Dialog dialog;

    MessageH5WebViewClient(MessageH5Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Cancelling refuses the page that raised the certificate error.
        sslErrorHandler.cancel();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        dialog.loadUrlIn(webView, url);
        return true;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        dialog.loadUrlIn(webView, request.getUrl().toString());
        return true;
    }
}
