/*
 * Updates H5Activity's page chrome as the WebView navigates. The progress bar is visible from page
 * start until page finish. The title bar takes the page title only when the activity has none.
 * Certificate errors cancel the load, and links with non-web schemes are passed to other apps.
 */
package com.alratix.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alratix.common.util.EmptyViewUtils;

class H5WebViewClient2 extends WebViewClient {
    final H5Activity activity;

    H5WebViewClient2(H5Activity activity) {this.activity = activity;}

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Images load automatically again after the page finishes, which covers the case where
        // that setting was off during loading.
        if (!activity.webView.getSettings().getLoadsImagesAutomatically()) {
            activity.webView.getSettings().setLoadsImagesAutomatically(true);
        }
        activity.binding.progressBar.setVisibility(View.GONE);
        if (EmptyViewUtils.isEmpty(activity.title)) {
            String title = view.getTitle();
            // A page title that is empty or contains a question mark is ignored, so the title bar
            // is left as it was.
            if (EmptyViewUtils.isNotEmpty(title) && !title.contains("?")) {
                activity.binding.titleText.setText(title);
            }
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling means a page that fails its certificate check is never shown.
        handler.cancel();
        view.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, final String url) {

        if (url.startsWith("http:") || url.startsWith("https:")) {
            view.loadUrl(url);
            return false;
        } else {
            // A non-web scheme is opened with ACTION_VIEW by whatever app claims it. If no app
            // matches, the exception is printed and nothing else happens.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));

                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning true tells the WebView not to load this URL itself.
            return true;
        }
    }
}
