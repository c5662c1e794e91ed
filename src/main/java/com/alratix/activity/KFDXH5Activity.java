/*
 * Plays a course video page in a WebView and lets the page's video go full screen. start packs the
 * plan, user plan, chapter and video ids into extras. initView reads them, and initWebView builds
 * the page address from them plus the account token, exposes a JavaScript interface named back and
 * attaches the page and chrome clients. showCustomView puts the page's custom view in a black
 * container over the decor view, switches orientation and hides the system bars. exitFullScreen
 * undoes each step, and back leaves full screen before walking page history. An EventBus event can
 * also finish the activity.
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
import android.view.ViewGroup;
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
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.AppContext;
import com.alratix.data.net.ServerConfig;
import com.alratix.databinding.ActivityTestH5Binding;
import com.alratix.event.CommentEvent;
import com.alratix.js.JSInterface;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class KFDXH5Activity extends BaseActivity {
    /**
     * One shared match-parent params object is used both for the video view inside the container
     * and for the container inside the decor view.
     */
    protected static final FrameLayout.LayoutParams FULL_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * customView is non-null exactly while full screen is shown; showCustomView sets it together
     * with the container and callback, and exitFullScreen clears it.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;

    private WebViewClient webViewClient = new H5WebViewClient(this);
    private int chapterId, planId, videoId, userPlanId;
    private ActivityTestH5Binding binding;
    FullScreenFrame fullScreenContainer;
    private View customView;

    /**
     * Static bridge so that code holding only an activity reference can call the package-private
     * loadUrlInView.
     */
    static void callLoadUrlInView(KFDXH5Activity activity, WebView view, String url) {
        activity.loadUrlInView(view, url);
    }

    /**
     * 切换全屏标志：true 时清除全屏，false 时设为全屏
     *
     * @param enabled
     */
    private void setFullscreen(boolean enabled) {
        // The mask limits the change to FLAG_FULLSCREEN, so other window flags are left as they
        // are.
        int bit = enabled ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(bit, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    private void toggleOrientation() {
        // Only flips between portrait and landscape; any other requested orientation, such as
        // unspecified, is left unchanged, so entering and leaving full screen each flip once.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * 退出全屏显示
     */
    final void exitFullScreen() {
        // Without a custom view there is nothing to undo, so a repeated call returns early.
        if (customView == null) {
            return;
        }
        setFullscreen(true);
        // 把之前添加到decorview的全屏容器移除
        ((FrameLayout) getWindow().getDecorView()).removeView(fullScreenContainer);
        fullScreenContainer = null;
        customView = null;
        // The page is told its custom view is gone only after the container has left the decor
        // view.
        customViewCallback.onCustomViewHidden();
        binding.webView.setVisibility(View.VISIBLE);
        toggleOrientation();
        restoreSystemUi();
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        // The format arguments go in the order planId, userPlanId, chapterId, videoId, token and
        // must match the placeholders of ServerConfig.playCourseUrl; missing ids arrive as 0.
        binding.webView.loadUrl(String.format(ServerConfig.playCourseUrl,
                planId, userPlanId, chapterId, videoId, AccountPrefs.getAccountToken()));
        binding.setHandler(this);
        binding.whiteTitle.setHandler(this);
        // Page JavaScript reaches this JSInterface object under the global name back.
        binding.webView.addJavascriptInterface(new JSInterface(), "back");
        //滚动条设置
        binding.webView.setScrollContainer(false);
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setHorizontalScrollBarEnabled(false);
        WebSettings webSettings = binding.webView.getSettings();

        //支持Javascript
        webSettings.setJavaScriptEnabled(true);
        //使用宽视口
        webSettings.setUseWideViewPort(true);

        //是否可以自动打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置是否显示缩放按钮
        webSettings.setDisplayZoomControls(true);
        //是否需要载入html5离线存储数据
        webSettings.setDomStorageEnabled(true);
        //载入图片
        webSettings.setLoadsImagesAutomatically(true);
        //允许多窗口
        webSettings.setSupportMultipleWindows(true);
        //设置是否支持缩放
        webSettings.setSupportZoom(true);
        //设置是否允许支持缩放功能
        webSettings.setBuiltInZoomControls(true);
        //设置是否可以访问内容
        webSettings.setAllowContentAccess(true);
        //5.0以上按兼容模式允许混合内容
        if (AppContext.isLollipopOrLater()) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //设置默认编码
        webSettings.setDefaultTextEncodingName("UTF-8");

        binding.webView.setWebViewClient(webViewClient);
        binding.webView.setWebChromeClient(new H5FullscreenChromeClient(this));
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initView() {
        super.initView();
        binding = DataBindingUtil.setContentView(activity, getLayoutId());
        userPlanId = getIntent().getIntExtra("upid", 0);
        planId = getIntent().getIntExtra("pid", 0);
        chapterId = getIntent().getIntExtra("cid", 0);
        videoId = getIntent().getIntExtra("vid", 0);
        initWebView();
    }

    @Subscribe
    public void finishActivity(CommentEvent event) {
        // Only events of type FINISH_TEST_H5 close the screen, and events arrive only while this
        // activity is registered with EventBus.
        if (event.getType() == CommentEvent.FINISH_TEST_H5) finish();
    }

    /**
     * 设置沉浸式
     */
    protected void setImmersiveFlags() {
        int flags;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat on, both bars are hidden in IMMERSIVE mode until the user swipes from an
            // edge; earlier versions only hide navigation.
            flags = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;
        } else {
            flags = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * 恢复状态栏设置
     */
    protected void restoreSystemUi() {
        int sdkInt = Build.VERSION.SDK_INT;
        // The layout flags are kept so content still draws behind the bars, but the hide flags
        // from setImmersiveFlags are dropped, which brings the bars back.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    public void onBackPressed() {
        // Full screen is left first; page history and closing come only after that.
        if (customView != null) { // 全屏
            // 退出全屏
            exitFullScreen();
        } else {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                // Before leaving, a course history event is posted and the cache and all web
                // storage are cleared; WebStorage.deleteAllData affects every origin in the app.
                EventBus.getDefault().post(new CommentEvent(CommentEvent.MY_COURSE_HISTORY_EVENT));

                binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                binding.webView.clearCache(true);
                WebStorage.getInstance().deleteAllData();
                super.onBackPressed();
            }
        }
    }

    /**
     * 全屏容器界面
     */
    static class FullScreenFrame extends FrameLayout {
        public FullScreenFrame(Context context) {
            super(context);
            this.setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Returning true consumes any touch the video view does not handle, so nothing falls
            // through to views underneath.
            return true;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.webView.onPause();
        // pauseTimers is process-wide, which is why onResume calls resumeTimers before the view's
        // onResume.
        binding.webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.resumeTimers();
        binding.webView.onResume();
    }

    static void callShowCustomView(KFDXH5Activity activity, View view, WebChromeClient.CustomViewCallback callback) {
        activity.showCustomView(view, callback);
    }

    public static void start(Context context, int userPlanId, int planId, int cId, int vId) {
        Intent intent = new Intent();
        Bundle b = new Bundle();
        intent.setClass(context, KFDXH5Activity.class);
        b.putInt("upid", userPlanId);
        b.putInt("pid", planId);
        b.putInt("cid", cId);
        b.putInt("vid", vId);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // A second request while one is already shown is rejected at once by telling its
            // callback the view is hidden.
            callback.onCustomViewHidden();
            return;
        }
        getWindow().getDecorView();
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullScreenContainer = new FullScreenFrame(this);
        fullScreenContainer.addView(view, FULL_SCREEN_PARAMS);
        decor.addView(fullScreenContainer, FULL_SCREEN_PARAMS);
        customView = view;
        // Orientation is toggled here and again in exitFullScreen, so a portrait page plays in
        // landscape and returns to portrait.
        setFullscreen(false);
        customViewCallback = callback;
        toggleOrientation();
        setImmersiveFlags();
    }

    void loadUrlInView(WebView wvPlayer, String url) {
        wvPlayer.loadUrl(url);
    }

    protected int getLayoutId() {
        return R.layout.activity_test_h5;
    }
}
