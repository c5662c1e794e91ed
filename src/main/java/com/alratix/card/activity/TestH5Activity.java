/*
 * Hosts a web exam page in a WebView. initView reads the exam parameters from the intent extras
 * set by startTest or startRandomTest, builds the page URL with the account token, and shows a
 * loading dialog. That dialog is dismissed by TestH5WebViewClient or a CLOSE_TEST_LOADING event.
 * Back presses from the title icon or the hardware key go to the page's backApp() script instead
 * of closing the screen; the screen closes when a FINISH_TEST_CARD_H5 event arrives. Leaving
 * clears web storage, cookies and cache. binding, webSettings, pageFinished and redirecting are
 * package-visible so the runnables and the WebView client can use them.
 */
package com.alratix.card.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import cn.jzvd.KeyBoardUtils;

import com.alratix.R;
import com.alratix.common.BaseActivity;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.AppContext;
import com.alratix.data.net.Urls;
import com.alratix.databinding.ActivityTestH5Binding;
import com.alratix.event.CommentEvent;
import com.alratix.js.JSInterface;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TestH5Activity extends BaseActivity {

    /**
     * The posted runnables and the WebView client reach the WebView through this binding.
     */
    ActivityTestH5Binding binding;

    /**
     * These extras default to 0 when absent. A page started by startTest has pid 0, and one
     * started by startRandomTest has userCardId 0.
     */
    private int userCardId;
    private int pcId;
    private int pid;

    private int canExamNum;
    private boolean random;
    private String testName;
    /**
     * Kept so ClearCacheRunnable can switch the cache mode later.
     */
    WebSettings webSettings;
    /**
     * Cleared by onPageStarted and set again by onPageFinished once a load ends without a pending
     * redirect.
     */
    boolean pageFinished = true;
    /**
     * Set when a new URL is requested before the current page finished; the next onPageFinished
     * consumes it and keeps the loading dialog up.
     */
    boolean redirecting = false;

    /**
     * Created at construction, so the client exists before initWebView installs it.
     */
    private WebViewClient webViewClient = new TestH5WebViewClient(this);

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initView() {
        super.initView();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // Keeps the keyboard hidden on entry and resizes the layout when it appears, so inputs on
        // the page stay in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN|WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding = DataBindingUtil.setContentView(activity, getLayoutId());

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding.whiteTitle.setHandler(this);
        testName = getIntent().getStringExtra("testName");
        canExamNum = getIntent().getIntExtra("canExamNum", 0);
        userCardId = getIntent().getIntExtra("userCardId", 0);
        random = getIntent().getBooleanExtra("isRandom", false);
        pcId = getIntent().getIntExtra("pcId", 0);
        pid = getIntent().getIntExtra("pid", 0);

        initWebView();

        // Stays up until onPageFinished sees a completed, non-redirected load or a
        // CLOSE_TEST_LOADING event arrives.
        showLoadingWithMessage(false, "试卷加载中...");
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {

        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        StringBuffer buffer = new StringBuffer();
        // Fills the URL template in this order: pcId, userCardId, pid, canExamNum, the account
        // token and a random number, so every load uses a different URL. A random exam also gets
        // "&israndom=1" appended.
        buffer.append(String.format(Urls.examPreparationUrl, pcId, userCardId, pid, canExamNum, AccountPrefs.getAccountToken(), Math.random()));
        if (random) {
            buffer.append("&israndom=1");
        }
        binding.webView.loadUrl(buffer.toString());
        // The same JSInterface type is exposed under two names, back and loading, for the page's
        // scripts to call.
        binding.webView.addJavascriptInterface(new JSInterface(), "back");
        binding.webView.addJavascriptInterface(new JSInterface(), "loading");

        // 去掉滚动条
        binding.webView.setScrollContainer(false);
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setHorizontalScrollBarEnabled(false);

        webSettings = binding.webView.getSettings();
        // No caching, so each load fetches the exam from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDisplayZoomControls(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportMultipleWindows(true);


        webSettings.setSupportZoom(true);

        // Mixed-content mode exists only from Lollipop; compatibility mode lets a secure page load
        // some insecure resources.
        if (AppContext.isLollipopOrLater()) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setDefaultTextEncodingName("UTF-8");
        binding.webView.setWebViewClient(webViewClient);

        binding.webView.setWebChromeClient(new WebChromeClient());
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Subscribe
    public void finishActivity(CommentEvent commentEvent) {
        // FINISH_TEST_CARD_H5 also reaches TestCardActivity, which reloads its list. Here it also
        // posts REFRESH_PROGRESS_COURSE, clears web data and closes. CLOSE_TEST_LOADING only
        // dismisses the loading dialog.
        if (commentEvent.getType() == CommentEvent.FINISH_TEST_CARD_H5) {

            EventBus.getDefault().post(new CommentEvent(CommentEvent.REFRESH_PROGRESS_COURSE));
            clearWebCache();
            finish();
        } else if (commentEvent.getType() == CommentEvent.CLOSE_TEST_LOADING) {
            dismissLoading();
        }
    }

    /**
     * TestH5WebViewClient routes every link through here, so navigation stays in this same
     * WebView.
     */
    void loadPageUrl(WebView webView, String url){
        webView.loadUrl(url);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                // The back icon does not close the screen; the page's backApp() script decides
                // what happens.
                binding.webView.post(new BackAppRunnable(this));
                break;
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy while the binding and WebView are still set.
        clearWebCache();
        super.onDestroy();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void clearWebCache() {
        // The script call and cache clearing run later from the WebView's queue, while storage and
        // cookies below are cleared right away.
        binding.webView.post(new ClearCacheRunnable(this));//清除web缓存

        WebStorage storage = WebStorage.getInstance();
        // Deletes all web storage, including the DOM storage enabled in initWebView, for every
        // origin.
        storage.deleteAllData();

        CookieSyncManager.createInstance(activity.getApplicationContext());  //Create a singleton CookieSyncManager within a context
        CookieManager cookieManager = CookieManager.getInstance(); // the singleton CookieManager instance

        // Both branches remove session and persistent cookies. Lollipop and later persist the
        // change with flush(), older versions with CookieSyncManager.sync(), and the older branch
        // tolerates removeSessionCookies being absent.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies(null);// 移除
            cookieManager.removeAllCookie();//移除所有的cookie
            cookieManager.flush();
        } else {
            try {
                cookieManager.removeSessionCookies(null);// 移除
            } catch (NoSuchMethodError ignored) {
            }

            cookieManager.removeAllCookie();//移除
            CookieSyncManager.getInstance().sync();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽物理back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Consumes the back key so the activity stays open while the page's backApp() script
            // handles it; all other keys get the default handling.
            binding.webView.post(new BackKeyRunnable(this));

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected int getLayoutId() {
        return R.layout.activity_test_h5;
    }


    @Override
    protected void onPause() {
        super.onPause();
        KeyBoardUtils.hideSoftInput(activity);
    }


    /**
     * 考卷页面
     *
     * @param testName 考卷名称
     * @param userCardId 卡id
     * @param canExamNum 允许考出次数
     */
    public static void startTest(Context activity, String testName, int userCardId, int pcId, int canExamNum) {
        // Passes userCardId and pcId but no pid or isRandom, so initView reads those as 0 and
        // false.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(activity,TestH5Activity.class);
        bundle.putString("testName", testName);
        bundle.putInt("userCardId",userCardId);
        bundle.putInt("pcId", pcId);
        bundle.putInt("canExamNum", canExamNum);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
    /**
     * 随机考卷页面
     *
     * @param testName 考卷名称
     * @param canExamNum 允许考出次数
     * @param random 是否随机
     */
    public static void startRandomTest(Context activity, String testName, int pid,int pcId, int canExamNum, boolean random) {
        // Passes pid instead of userCardId; when random is true, initWebView adds the israndom
        // flag to the URL.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(activity,TestH5Activity.class);
        bundle.putString("testName", testName);
        bundle.putInt("pid",pid);
        bundle.putInt("pcId",pcId);
        bundle.putInt("canExamNum", canExamNum);
        bundle.putBoolean("isRandom", random);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public boolean isEventBusEnabled() {
        // Enables EventBus so finishActivity receives the finish and loading events.
        return true;
    }
}
