/*
 * Notice whose WebView shows HTML that the caller supplies through loadContent, with cancel and
 * confirm actions. Cancel calls the ActionCallback's secondary method and confirm calls its
 * primary method, and both then close the dialog. The WebView runs JavaScript and has a maximum
 * height of 400dp. showTitle and loadContent both use the binding created in initViews, so they
 * must be called after it has run.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.callback.ActionCallback;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.common.util.ScreenUtils;
import com.alratix.databinding.DialogNoticeBinding;

/**
 * 通知消息Dialog
 */
public class NoticeDialog extends BaseDialog {

    private DialogNoticeBinding binding;
    private ActionCallback listener;
    /**
     * Created once per dialog with a reference back to it, and attached to the WebView in
     * initViews.
     */
    private WebViewClient webViewClient = new NoticeWebViewClient(this);


    public NoticeDialog(@NonNull Activity activity, ActionCallback listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_notice;
    }

    private String wrapHtml(String content) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + content + "</body></html>";
    }

    /**
     * Shows the confirm view and its spacer; a null or empty title keeps the layout's default
     * text.
     */
    public void showTitle(String title) {
        binding.rtvConfirm.setVisibility(View.VISIBLE);
        binding.viewWeight.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(title)) {
            binding.rtvConfirm.setText(title);
        }
    }

    @Override
    public void applyWindowParams() {
        super.applyWindowParams();
    }


    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setHandler(this);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setWebViewClient(webViewClient);
        // dp2px converts 400dp to pixels for the device density, which sets the WebView's maximum
        // height.
        binding.webView.setMaxHeight(ScreenUtils.dp2px(400f));
        binding.webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void showSafely() {
        super.showSafely();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_cancel:
                if (listener != null) {
                    listener.onSecondary();
                }
                // In both branches the callback runs before closeDialog; a null listener just
                // closes.
                closeDialog();
                break;
            case R.id.dialog_sure:
                if (listener != null) {
                    listener.onPrimary();
                }
                closeDialog();
                break;
        }
    }

    public void loadContent(String content) {
        // A null base URL gives relative links and images in content no base to resolve against.
        binding.webView.loadDataWithBaseURL(null, wrapHtml(content), "text/html", "utf-8", null);
    }

    /**
     * Loads url into the WebView that is passed in, not necessarily binding.webView.
     */
    void loadUrlIn(WebView webView, String url) {
        webView.loadUrl(url);
    }
}
