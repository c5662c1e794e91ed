package com.alratix.test.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps navigation to the current page's host inside the given WebView by loading the URL there
 * and reporting it handled; other web links open outside the WebView.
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
     * Both overloads handle the URL themselves and return true, so the WebView never navigates on
     * its own.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleUrl(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(view, url);
    }

    private boolean handleUrl(WebView view, String url) {
        Uri target = Uri.parse(url);
        String current = view.getUrl();
        String host = target.getHost();
        if (current != null && host != null && host.equalsIgnoreCase(Uri.parse(current).getHost())) {
            activity.loadUrl(view, url);
        } else if ("http".equalsIgnoreCase(target.getScheme()) || "https".equalsIgnoreCase(target.getScheme())) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, target);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                view.getContext().startActivity(intent);
            } catch (android.content.ActivityNotFoundException ignored) {
            }
        }
        return true;
    }

}
