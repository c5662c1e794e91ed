/*
 * Shows a web page in a WebView with back navigation and an optional share action, and first
 * checks whether one specific player package is installed. initView reads the extras and
 * configures the WebView. It then either schedules message 9 on a FlashHandler after one second or
 * shows a dialog whose FlashInstaller callback handles the missing package. onActivityResult
 * reruns initView and reschedules that message, replacing any pending one. onPause reloads the
 * page, and onDestroy clears the cache and web storage before destroying and nulling the WebView.
 */
package com.alratix.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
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
import com.alratix.dialog.SimpleCommonDialog;

import java.util.List;

public class H5FlashActivity extends BaseActivity {
    private boolean showShare;
    String url;
    private String shareTitle;
    private String shareContent;
    private int helpId;
    WebView webView;
    ActivityWebviewBinding binding;
    String title;
    private View loadingView = null;

    @Override
    protected void initData() {
        webView.loadUrl(url);
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        showShare = getIntent().getBooleanExtra("isShowShare", false);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareContent = getIntent().getStringExtra("content");
        helpId = getIntent().getIntExtra("helpId", 0);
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
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);  //html5离线数据存储

        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setDisplayZoomControls(false);   //隐藏缩放按钮
        webView.getSettings().setBuiltInZoomControls(true);    //显示放大按钮与缩小按钮
        webView.getSettings().setSupportZoom(true);           //允许WebView缩放
        webView.getSettings().setLoadWithOverviewMode(true);

        if (hasFlashPlayer()) {
            // Message 9 is posted after 1000 ms; the removeMessages(9) call in onActivityResult
            // keeps at most one of these pending.
            handler.sendEmptyMessageDelayed(9, 1000);
        } else {
            new SimpleCommonDialog(H5FlashActivity.this, "请安装flashplayer播放器。", "提示", true, new FlashInstaller(H5FlashActivity.this)).show();
        }
        if (getSdkVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Hardware acceleration is set on the window here as well as through the WebView's
            // layer type above.
            H5FlashActivity.this.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }

        webView.setWebChromeClient(new FlashChromeClient(this));
        webView.setWebViewClient(new FlashWebViewClient(this));
        webView.setDownloadListener(new FlashDownloadListener(this));
    }

    /**
     * Parses Build.VERSION.SDK as an int; if parsing fails, the stack trace is printed and 0 is
     * returned, which makes the ICE_CREAM_SANDWICH check in initView false.
     */
    public static int getSdkVersion() {
        int sdkVersion = 0;
        try {
            sdkVersion = Integer.valueOf(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return sdkVersion;
    }

    private boolean hasFlashPlayer() {
        PackageManager pm = H5FlashActivity.this.getPackageManager();
        // Walks every installed package and returns true on the first exact name match; if nothing
        // matches after the full scan, it returns false.
        List<PackageInfo> packages = pm.getInstalledPackages(PackageManager.GET_SERVICES);
        for (int i = 0; i < packages.size(); i++) {
            String packageName = packages.get(i).packageName;
            if ("com.adobe.flashplayer".equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * This field initializer runs when the object is constructed, before initView, so the handler
     * already exists when initView posts to it.
     */
    private Handler handler = new FlashHandler(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Running initView again rebinds the content view, replaces webView with the new binding's
        // WebView and repeats the player check.
        this.initView();
        handler.removeMessages(9);
        handler.sendEmptyMessageDelayed(9, 1000);
    }

    @Override
    public void onBackPressed() {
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
                // Overwrites url with the help detail address built from helpId, so this share and
                // later ones use it, while the WebView's page stays as it is.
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
        // This guard relies on webView being set to null after destroy below; the cache and
        // storage calls still go through binding.webView.
        if (webView != null) {
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            binding.webView.clearCache(true);
            WebStorage.getInstance().deleteAllData();

            // Failures while clearing or destroying are caught and only printed, so
            // super.onDestroy still runs.
            try {
                webView.clearView();
                webView.clearCache(true);
                webView.destroy();
                webView = null;
            } catch (Exception e) {
                System.out.println("后台no kills");
            }
            Log.e("ada", "-----------destroy---------");
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause reloads the current page instead of pausing the WebView; timers are never
        // paused in this class, so onResume only needs the null check.
        binding.webView.reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) webView.onResume();
    }

    protected int getLayoutId() {
        return R.layout.activity_webview;
    }
}
