/*
 * Hosts a practice page in a WebView. start packs the practice id and name into the intent,
 * initView reads them back, and initWebView builds the page URL from them and configures the
 * WebView. Links are routed through H5WebViewClient, which calls loadUrl here for same-host pages.
 * A CommentEvent of type FINISH_TEST_H5 closes the screen, and onDestroy wipes WebView storage.
 */
package com.alratix.test.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.util.AppContext;
import com.alratix.data.net.Urls;
import com.alratix.databinding.ActivityTestH5Binding;
import com.alratix.event.CommentEvent;
import com.alratix.js.JSInterface;

import org.greenrobot.eventbus.Subscribe;

/**
 * 练习H5界面
 */

public class PracticeH5Activity extends BaseActivity {
    private ActivityTestH5Binding binding;
    private int practiceId;
    private String practiceName;
    private WebViewClient webViewClient = new H5WebViewClient(this);

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        // practiceId and practiceName must already be read from the intent, which is why initView
        // sets them before calling initWebView.
        binding.webView.loadUrl(String.format(Urls.practiceUrl, practiceId, practiceName));


        // Page scripts reach the JSInterface object only under the name "back".
        binding.webView.addJavascriptInterface(new JSInterface(), "back");

        binding.webView.setScrollContainer(false);
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setHorizontalScrollBarEnabled(false);

        WebSettings webSettings = binding.webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setSupportZoom(true);
        //混合协议加载
        if (AppContext.isLollipopOrLater()) {
            // setMixedContentMode exists only from Lollipop (API 21), hence the version check;
            // compatibility mode lets an HTTPS page load some HTTP content.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setDefaultTextEncodingName("UTF-8");

        // Every link goes through H5WebViewClient, which loads the page's own site in this same WebView.
        binding.webView.setWebViewClient(webViewClient);

        binding.webView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.setContentView(activity, layoutId());
        // If the extras are missing, the id falls back to 0 and the name to null.
        practiceId = getIntent().getIntExtra("id", 0);
        practiceName = getIntent().getStringExtra("name");
        binding.whiteTitle.titleView.setVisibility(View.GONE);
        initWebView();
    }

    @Override
    public void onClick(View view) {

    }

    @Subscribe
    public void finishActivity(CommentEvent event) {
        // Any other event type is ignored.
        if (event.getType() == CommentEvent.FINISH_TEST_H5) {
            finish();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returns true so the base class treats this screen as an event-bus user, which the
        // @Subscribe method relies on.
        return true;
    }

    protected int layoutId() {
        return R.layout.activity_test_h5;
    }

    @Override
    protected void onDestroy() {
        // WebStorage is process-wide, so this deletes stored web data for every origin used by the
        // app's WebViews, not only this page.
        super.onDestroy();
        //清除WebView的存储数据
        WebStorage.getInstance().deleteAllData();
    }

    public static void start(Context context, int id, String name) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(context, PracticeH5Activity.class);
        // These keys must match the ones initView reads.
        bundle.putInt("id", id);
        bundle.putString("name", name);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    void loadUrl(WebView webView, String url){
        webView.loadUrl(url);
    }
}
