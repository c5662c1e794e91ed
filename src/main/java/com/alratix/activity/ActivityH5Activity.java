/*
 * Web page host screen. start puts a URL into the intent; initView reads it, binds the layout and
 * sets up the WebView, which loads the page while a loading indicator shows. Pages talk back
 * through two JavaScript objects. The androidShareImg bridge hides the loader, opens a share
 * dialog and posts a container task. Granting permission snapshots the WebView into a saved image,
 * while denial leads to either the app settings dialog or a retry dialog. EventBus events can also
 * hide the loader or finish the screen, and going back wipes the WebView cache and all web
 * storage.
 */
package com.alratix.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import com.alratix.databinding.ActivityH5ActivityBinding;
import com.alratix.dialog.ActivityShareDialog;
import com.alratix.dialog.SimpleTwoClickDialog;
import com.alratix.event.CommentEvent;
import com.alratix.js.JSInterface;
import com.alratix.keyboard.ShareImageUtil;
import com.alratix.permission.PermissionHelper;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * 活动H5
 */
public class ActivityH5Activity extends BaseActivity {

    /**
     * Set in initView; every WebView access below relies on initView having run first.
     */
    ActivityH5ActivityBinding binding;
    private String url;
    private String authKey;
    /**
     * Built by the page's reportUrl call and dismissed after a successful permission grant. It
     * stays null if the page never reported a URL, which is why the grant path checks it.
     */
    private ActivityShareDialog shareDialog;

    /**
     * Created on the first denial that needs it and reused after that.
     */
    SimpleTwoClickDialog permissionDialog;

    /**
     * Last URL sent by the page. It is written on the bridge's calling thread and read when the
     * share dialog is built on the UI thread.
     */
    private String reportedUrl;
    private WebViewClient webViewClient = new ActivityH5WebViewClient(this);

    //外部启动H5界面的时候调用此静态方法
    public static void start(Context context, String url) {
        // Only the "url" extra is set here, so a screen opened through this method reads a null
        // authKey.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(context, ActivityH5Activity.class);
        bundle.putString("url", url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        binding.webView.loadUrl(url);
        binding.setClickHandler(this);
        // Page scripts reach these objects as window.back and window.androidShareImg, so the names
        // must match what the pages call.
        binding.webView.addJavascriptInterface(new JSInterface(), "back");
        binding.webView.addJavascriptInterface(new H5JsBridge(), "androidShareImg");
        binding.webView.setScrollContainer(false);
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setHorizontalScrollBarEnabled(false);

        WebSettings webSettings = binding.webView.getSettings();
        //支持H5的JavaScript
        webSettings.setJavaScriptEnabled(true);
        //支持DomStorage
        webSettings.setDomStorageEnabled(true);
        //设置User-Agent
        webSettings.setUserAgentString("zjtx/android");
        //广泛视角
        webSettings.setUseWideViewPort(true);
        //支持JS开启新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //显示缩放按钮
        webSettings.setDisplayZoomControls(true);
        //支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //多窗口
        webSettings.setSupportMultipleWindows(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        //启动内置缩放装置
        webSettings.setBuiltInZoomControls(true);
        //支持内容访问
        webSettings.setAllowContentAccess(true);
        //设置文本编码
        webSettings.setDefaultTextEncodingName("UTF-8");

        // Both clients receive this activity in their constructors.
        binding.webView.setWebViewClient(webViewClient);
        binding.webView.setWebChromeClient(new H5ProgressClient(this));
    }

    private void showPermissionDialog() {
        // The dialog is built once and shown only if it is not already visible, so repeated
        // denials never stack dialogs.
        if (permissionDialog == null) {
            permissionDialog = new SimpleTwoClickDialog(
                    activity,
                    getString(R.string.sava_pic_permission_hint),
                    getString(R.string.hint),
                    getString(R.string.cancel),
                    getString(R.string.again_authorization),
                    new ActivityCallback(this));
        }
        if (!permissionDialog.isShowing()) {
            permissionDialog.show();
        }
        // The cancel flags are applied again on every call, so back presses and taps outside do
        // not dismiss it.
        permissionDialog.setCancelable(false);
        permissionDialog.setCanceledOnTouchOutside(false);
    }

    @Subscribe
    public void dismissLoad(int code) {
        // Any int posted on the EventBus reaches this method; only -999 hides the loader and other
        // codes are ignored.
        if(code == -999)
        dismissLoading();
    }

    protected int getLayoutId() {
        return R.layout.activity_h5_activity;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initView() {
        super.initView();
        // The binding must exist before initWebView, which configures binding.webView.
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        url = getIntent().getStringExtra("url");
        authKey = getIntent().getStringExtra("authKey");
        initWebView();
        // The loader is hidden by the page's dismissLoad call or by a posted -999.
        showLoading();
    }

    @Subscribe
    public void finishActivity(CommentEvent event) {
        // Other CommentEvent types are ignored.
        if (event.getType() == CommentEvent.FINISH_TEST_H5) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the disk cache and the web storage of every origin, not just this page, before
        // the normal back handling finishes the screen.
        binding.webView.clearCache(true);
        WebStorage.getInstance().deleteAllData();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // The back icon runs the same cleanup as the system back key.
                onBackPressed();
                break;
            case R.id.ivRight:
                // The task runs on the UI thread through the WebView's message queue, after view
                // work already pending there.
                binding.webView.post(new ReportUrlTask(this));
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List permissions) {
        super.onPermissionsGranted(requestCode, permissions);
        // Snapshots only the WebView's content and saves it under the name "zjtx_share". A failed
        // save shows no message, but the share dialog is still dismissed.
        Bitmap bitmap = ShareImageUtil.captureView(binding.webView);
        if (ShareImageUtil.saveBitmap(activity, bitmap, "zjtx_share")) {
            showMessage(getString(R.string.save_success_share));
        }
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
    }

    /**
     * Loads into the WebView passed in, which may differ from binding.webView. It is
     * package-private so that classes in this package can call it.
     */
    void loadUrlInView(WebView view, String url) {
        view.loadUrl(url);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List perms) {
        super.onPermissionsDenied(requestCode, perms);
        // Permanently denied permissions can no longer be requested in-app, so the user is sent to
        // app settings; otherwise the retry dialog appears.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
            builder.setTitle(getString(R.string.hint));
            builder.setRationale(getString(R.string.save_pic_permission));
            builder.build().show();
        } else {
            showPermissionDialog();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }


    /**
     * Page JavaScript calls these methods on a WebView background thread, so UI work is moved over
     * with runOnUiThread.
     */
    class H5JsBridge {

        /**
         * Explicit outer reference: inside the lambdas below, this would mean the bridge rather
         * than the activity.
         */
        final ActivityH5Activity activity = ActivityH5Activity.this;

        /**
         * Private, so only the enclosing activity creates the bridge.
         */
        private H5JsBridge() {
        }

        @JavascriptInterface
        public void dismissLoad() {
            dismissLoading();
        }

        @JavascriptInterface
        public void reportUrl(String msg) {
            reportedUrl = msg;
            runOnUiThread(() -> {
                // Each call builds a fresh dialog for the latest reportedUrl; its action calls
                // PermissionHelper.requestStorageAndCamera with this activity.
                shareDialog = new ActivityShareDialog(activity, reportedUrl, () -> PermissionHelper.requestStorageAndCamera(activity));
                shareDialog.showSafely();
            });
        }

        @JavascriptInterface
        public void seeReport() {
            // The task is posted to the UI thread because this call arrives off it.
            runOnUiThread(new ContainerVisibilityTask(this));
        }
    }
}
