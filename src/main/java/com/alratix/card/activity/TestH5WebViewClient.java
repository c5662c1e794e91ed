/*
 * Keeps every navigation inside the exam WebView and decides when the loading dialog may close,
 * using the activity's shared pageFinished and redirecting flags. For example, if page A redirects
 * to B, A's finish only clears redirecting, and B's finish dismisses the dialog.
 */
package com.alratix.card.activity;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class TestH5WebViewClient extends WebViewClient{

    final TestH5Activity activity;

    TestH5WebViewClient(TestH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        if (!activity.redirecting) {
            activity.pageFinished = true;
        }

        // A finish that follows a redirect is not the final page, so the dialog stays up and
        // redirecting is reset for the next finish.
        if(activity.pageFinished && !activity.redirecting){//页面加载完成且没有重定向时关闭加载框
            activity.dismissLoading();
        }
        else {
            activity.redirecting = false;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.pageFinished = false;
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
        view.getSettings().setJavaScriptEnabled(true);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Loads the request in this same WebView and returns true so the system does not handle
        // it. A request made before the current page finished is marked as a redirect.
        activity.loadPageUrl(view, request.getUrl().toString());
        if (!activity.pageFinished) {
            activity.redirecting = true;
        }
        activity.pageFinished = false;

        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The older callback also loads in place but leaves pageFinished and redirecting
        // unchanged.
        activity.loadPageUrl(view, url);
        return true;
    }
}
