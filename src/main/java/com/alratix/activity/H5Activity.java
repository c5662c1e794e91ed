/*
 * Shows a web page in a WebView on a titled screen, with back navigation through page history and
 * an optional share action. Callers use start or startWithShare, which pack the title, URL and
 * share fields into intent extras. initView reads them back, binds the layout and configures the
 * WebView, and initData then loads the URL. The lifecycle overrides pause and resume the WebView
 * along with the activity. On destroy they clear its cache and all web storage before destroying
 * it.
 */
package com.alratix.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.share.ShareData;
import com.alratix.common.share.ShareManager;
import com.alratix.data.net.Urls;
import com.alratix.databinding.ActivityWebviewBinding;

public class H5Activity extends BaseActivity {
    /**
     * When true, the right title-bar icon becomes a share icon, and sharing points at the help
     * detail address built from helpId.
     */
    private boolean showShare;
    private String url;
    private String shareTitle;
    private String shareContent;
    private int helpId;
    WebView webView;
    ActivityWebviewBinding binding;
    String title;

    @Override
    protected void initData() {
        // Needs initView to have run first, because both webView and url are assigned there; a
        // missing url extra leaves url null.
        webView.loadUrl(url);
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        // Extras the caller did not supply fall back to false, null or 0; start never supplies the
        // share fields, so they stay null and helpId stays 0.
        showShare = getIntent().getBooleanExtra("isShowShare", false);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareContent = getIntent().getStringExtra("content");
        helpId = getIntent().getIntExtra("helpId", 0);
        binding.setHandler(this);
        binding.titleText.setText(title);
        if (showShare) binding.closeButton.setImageResource(R.mipmap.ic_share_white);

        webView = binding.webView;
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // setLayerType is called three times and the last call wins, so the view always ends on a
        // hardware layer.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);  //html5离线数据存储

        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setDisplayZoomControls(false);   //隐藏缩放按钮
        webView.getSettings().setBuiltInZoomControls(true);    //显示放大按钮与缩小按钮
        webView.getSettings().setSupportZoom(true);           //允许WebView缩放
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.setWebChromeClient(new H5ChromeClient(this));
        webView.setWebViewClient(new H5WebViewClient2(this));
        webView.setDownloadListener(new H5DownloadListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView history first; only when there is no earlier page does it
        // close the activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivRight:
                // This overwrites the url field, so this share and any later one use the help
                // detail address formatted with helpId (0 if the screen came from start), while
                // the WebView keeps its current page.
                if (showShare) url = String.format(Urls.helpDetailUrl, helpId);
                ShareData data = ShareManager.getInstance().createShareData();
                data.setTitle(shareTitle);
                data.setText(shareContent);
                data.setTitleUrl(url);
                data.setDesc(url);
                data.setImage(BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_zj));
                data.share(activity);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The cache and storage are cleared before destroy(), since the WebView can't be used
        // afterwards; WebStorage.deleteAllData affects every origin, not only this page.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        binding.webView.clearCache(true);
        WebStorage.getInstance().deleteAllData();
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.webView.onPause();
        // pauseTimers pauses JavaScript timers for all WebViews in the process, so onResume must
        // call resumeTimers to restart them.
        binding.webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.resumeTimers();
        binding.webView.onResume();
    }

    public static void start(Context context, boolean isShowShare, String title, String url) {
        Intent intent = new Intent(context, H5Activity.class);
        Bundle b = new Bundle();
        b.putBoolean("isShowShare", isShowShare);
        b.putString("title", title);
        b.putString("url", url);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    public static void startWithShare(Context context, boolean isShowShare, String title,
                                      String url, String shareTitle, String shareContent, int helpId) {
        Intent intent = new Intent(context, H5Activity.class);
        Bundle b = new Bundle();
        b.putBoolean("isShowShare", isShowShare);
        b.putString("title", title);
        b.putString("url", url);
        b.putString("shareTitle", shareTitle);
        b.putString("content", shareContent);
        b.putInt("helpId", helpId);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    protected int getLayoutId() {
        return R.layout.activity_webview;
    }
}
