/*
 * Web view client for VideoH5Activity. When a page finishes it copies the title into the white
 * title bar, it cancels loads that hit SSL errors, and it sorts each navigation by its URL scheme.
 */
package com.alratix.activity;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alratix.common.util.EmptyViewUtils;

class VideoWebViewClient extends WebViewClient {

    final VideoH5Activity activity;

    VideoWebViewClient(VideoH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        String title = view.getTitle();
        if (EmptyViewUtils.isNotEmpty(title) && !title.contains("?") && !title.contains("http")) {
            activity.binding.whiteTitle.titleText.setText(title);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
        view.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://")
                || url.startsWith("https://")) {
            activity.loadUrl(view, url);
            // Web links go to activity.loadUrl, and returning false also lets WebView carry on
            // with the navigation itself.
            return false;
        }

        try {
            // These schemes open an outside app through ACTION_VIEW. If starting it throws, for
            // example because no app handles the scheme, false is returned instead.
            if (url.startsWith("weixin://") // 微信
                    || url.startsWith("alipays://") // 支付宝
                    || url.startsWith("tel://")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
