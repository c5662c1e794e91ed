/*
 * WebView client for a NoticeDialog that sends every URL the page navigates to back through the
 * dialog's loadUrlIn and stops the WebView from loading it itself. A page load that hits an SSL
 * error is cancelled.
 */
package com.alratix.dialog;

import android.annotation.TargetApi;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class NoticeWebViewClient extends WebViewClient {
    final NoticeDialog dialog;

    NoticeWebViewClient(NoticeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling the handler stops loading the page that raised the error.
        handler.cancel();
        view.getSettings().setJavaScriptEnabled(true);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        dialog.loadUrlIn(view, request.getUrl().toString());
        // Returning true tells the WebView the URL is already handled, so it does not load it as
        // well.
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Serves platform versions that call the string overload; both overloads end in the same
        // loadUrlIn call.
        dialog.loadUrlIn(view, url);
        return true;
    }
}
