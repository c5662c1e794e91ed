/*
 * Shows a web page from the "url" intent extra in a WebView and lets its video go fullscreen.
 * showCustomView lays the supplied view over the whole window in a black, touch-consuming
 * container, hides the status bar, flips the orientation and enters immersive mode; exitCustomView
 * undoes those steps. A non-null customView is the fullscreen flag that both methods and
 * onBackPressed check. Leaving through back or onDestroy clears the WebView cache and all web
 * storage, and a CommentEvent of type FINISH_TEST_H5 also closes the screen.
 */
package com.alratix.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.util.AppContext;
import com.alratix.databinding.ActivityTestH5Binding;
import com.alratix.event.CommentEvent;
import com.alratix.js.JSInterface;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 网页播放视频
 */
public class VideoH5Activity extends BaseActivity {

    /**
     * Assigned in initView. onPause, onResume, onBackPressed and onDestroy all reach the WebView
     * through it, so they assume initView has already run.
     */
    ActivityTestH5Binding binding;
    /*
     * 定义全屏参数
     */
    protected static final FrameLayout.LayoutParams MATCH_PARAMS = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT);
    /**
     * Read from the "url" extra, which start() writes. It is null if the activity is launched
     * without that extra.
     */
    private String videoUrl;
    /**
     * Non-null only while a custom view is on screen; exitCustomView sets it back to null after
     * removing it from the decor view.
     */
    BlackFrameLayout customViewContainer;
    /**
     * Acts as the fullscreen flag. When non-null, showCustomView rejects new views and
     * onBackPressed exits fullscreen instead of navigating.
     */
    private View customView;
    /**
     * Created during field initialisation with this activity, before initView runs, and attached
     * to the WebView in initWebView.
     */
    private WebViewClient webViewClient = new VideoWebViewClient(this);
    /**
     * Kept from showCustomView so exitCustomView can tell the WebView that the custom view is
     * gone.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    static class BlackFrameLayout extends FrameLayout {

        /**
         * 重写全屏时布局视图
         */
        public BlackFrameLayout(Context context) {
            super(context);
            // The black background fills any area the video view does not cover.
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        /**
         * 重写触摸事件则拦截该model
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Consuming every touch keeps taps from falling through to the WebView that lies
            // underneath in the decor view.
            return true;
        }
    }

    /**
     * 设置状态栏显示，enabled为true时退出全屏，为false时进入全屏
     */
    private void setFullscreen(boolean enabled) {
        // Only FLAG_FULLSCREEN is masked. enabled=true writes 0 under that mask and clears the
        // flag; false sets it.
        int flags = enabled ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flags, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 横屏切换竖屏
     */
    private void toggleOrientation() {
        // Only these two values swap. Any other requested orientation, such as the unspecified
        // default, is left unchanged, so the toggle then has no effect.
        if (getRequestedOrientation() ==  ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /***
     * 退出全屏显示
     */
    final void exitCustomView() {
        // The guard makes repeated calls harmless once fullscreen has already been left.
        if (customView == null) return;
        setFullscreen(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(customViewContainer);
        customViewContainer = null;
        customView = null;
        // Notifies the WebView only after the container is detached and the fields are cleared, so
        // a new showCustomView call is accepted afterwards.
        customViewCallback.onCustomViewHidden();
        binding.webView.setVisibility(View.VISIBLE);
        // This reverses the toggle made in showCustomView; both sides must keep using the same
        // toggle.
        toggleOrientation();
        restoreSystemUi();
    }

    void loadUrl(WebView webView, String url){
        webView.loadUrl(url);
    }

    /**
     * 初始化view
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initView() {
        super.initView();
        // The binding replaces the content view, and initWebView depends on it.
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        videoUrl = getIntent().getStringExtra("url");
        initWebView();
    }

    /**
     * 初始化webview
     */
    @SuppressLint({"JavascriptInterface","SetJavaScriptEnabled"})
    private void initWebView(){
        binding.webView.loadUrl(videoUrl);
        binding.setHandler(this);
        binding.whiteTitle.setHandler(this);
        // Exposes a JSInterface instance to the page's JavaScript under the name "back".
        binding.webView.addJavascriptInterface(new JSInterface(), "back");
        binding.webView.setScrollContainer(false);
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setHorizontalScrollBarEnabled(false);
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Replaces the whole default user agent string, not just a suffix.
        settings.setUserAgentString("zjtx/android");
        settings.setUseWideViewPort(true);
        /*开启js切换窗口*/
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDisplayZoomControls(true);
        settings.setDomStorageEnabled(true);
        /*自动加载图片*/
        settings.setLoadsImagesAutomatically(true);
        /*支持多窗口*/
        settings.setSupportMultipleWindows(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setAllowContentAccess(true);
        if (AppContext.isLollipopOrLater()) {
            // Mixed content mode exists only from Lollipop on; compatibility mode lets some HTTP
            // resources load inside HTTPS pages.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setDefaultTextEncodingName("UTF-8");
        binding.webView.setWebViewClient(webViewClient);
        // The chrome client is set last, after all settings are in place.
        binding.webView.setWebChromeClient(new VideoFullscreenChromeClient(this));
    }

    /**
     * 页面布局
     *
     * @return 布局资源id
     */
    protected int getLayoutId() {
        return R.layout.activity_test_h5;
    }

    /**
     * 处理接收eventbus消息
     * @param event
     */
    @Subscribe
    public void finishActivity(CommentEvent event){
        // Events of any other type are ignored by this activity.
        if (event.getType() == CommentEvent.FINISH_TEST_H5){
            finish();
        }
    }

    /**
     * 进入沉浸式全屏
     */
    protected void setImmersiveUi() {
        // Before KitKat the immersive and fullscreen flags used in the other branch are not
        // available, so only the navigation bar is hidden there.
        final int flags = Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT ?
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                :
                View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE;
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    /***
     * 还原UI全屏
     */
    protected void restoreSystemUi() {
        int sdkInt = Build.VERSION.SDK_INT;
        // These flags let the bars show again while the content stays laid out behind them, so the
        // page does not jump.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    /**
     * 当view处于全屏状态时返回退出全屏状态
     */
    @Override
    public void onBackPressed() {
        // Back is handled in this order: leave fullscreen first, then go back in web history, and
        // only then close the screen.
        if (null != customView) {
            exitCustomView();
        }else if (binding.webView.canGoBack()) {
            /*返回*/
            binding.webView.goBack();
        } else {
            // The event is posted before cleanup. deleteAllData clears web storage for every
            // origin in the app, not only this page.
            EventBus.getDefault().post(new CommentEvent(CommentEvent.MY_COURSE_HISTORY_EVENT));
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            binding.webView.clearCache(true);
            WebStorage.getInstance().deleteAllData();
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // The back icon follows the same path as the hardware back button.
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }


    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        // The cache and storage are cleared before destroy, while the WebView can still be used.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        binding.webView.clearCache(true);
        WebStorage.getInstance().deleteAllData();
        binding.webView.destroy();
        super.onDestroy();
    }

    /**
     * 暂停webview
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.webView.onPause();
        // pauseTimers halts JavaScript timers for every WebView in the process, not just this one;
        // onResume restarts them.
        binding.webView.pauseTimers();
    }

    /**
     * 恢复webview
     */
    @Override
    public void onResume() {
        super.onResume();
        // Timers are resumed before the WebView itself, which is the reverse of the order used in
        // onPause.
        binding.webView.resumeTimers();
        binding.webView.onResume();
    }

    /**
     * 启动当前activity
     * @param mContext 上下文
     * @param url 地址
     */
    public static void start(Context mContext, String url){
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(mContext, VideoH5Activity.class);
        // The key "url" must match the one initView reads.
        bundle.putString("url", url);
        intent.putExtras(bundle);
        // The caller's context is used as given; no NEW_TASK flag is added.
        mContext.startActivity(intent);
    }

    /***
     * 显示自定义视图
     */
    void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // The rejected view's callback is told at once that it is hidden, so its owner does
            // not wait for it.
            callback.onCustomViewHidden();
            return;
        }
        getWindow().getDecorView();
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        customViewContainer = new BlackFrameLayout(this);
        // The container and the view are both sized to match the parent, so the video covers the
        // whole window above all page content.
        customViewContainer.addView(view, MATCH_PARAMS);
        decor.addView(customViewContainer, MATCH_PARAMS);
        customView = view;
        // Hides the status bar. exitCustomView passes true to reverse this.
        setFullscreen(false);
        customViewCallback = callback;
        toggleOrientation();
        // Immersive flags are applied last; restoreSystemUi later replaces them with layout-only
        // flags.
        setImmersiveUi();
    }

    /**
     * 重写是否使用事件总线
     * @return true-使用，false-不使用
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
