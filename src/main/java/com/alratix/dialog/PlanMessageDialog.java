/*
 * Shows one plan message page in a WebView, loaded from Urls.messageUrl with the message id and
 * account token. Tapping next reports that id as read through readPlanMessage, with the reply
 * going to PlanMessageDialogListener. Back and outside touches are disabled, and onClick does not
 * close the dialog, so closing is left to code outside this class.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.common.session.AccountPrefs;
import com.alratix.data.ApiManager;
import com.alratix.data.net.Urls;
import com.alratix.databinding.DialogMessageH5Binding;

public class PlanMessageDialog extends BaseDialog {
    private WebViewClient webViewClient;
    private DialogMessageH5Binding binding;
    private WebView webView;
    private int messageId;

    public PlanMessageDialog(Activity activity, int messageId) {
        super(activity);
        this.messageId = messageId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_message_h5;
    }

    private void markMessageRead() {
        ApiManager.getInstance().readPlanMessage(messageId, new PlanMessageDialogListener(this));
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setHandler(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        webView = binding.webView;
        // The only action label is "已读" (read), because this dialog shows a single message.
        binding.nextButton.setText("已读");
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(webViewClient);
        // Same argument order as MessageH5Dialog: message id first, token second.
        webView.loadUrl(String.format(Urls.messageUrl, messageId, AccountPrefs.getAccountToken()));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each tap sends a new request, and nothing here prevents repeat taps.
            case R.id.tv_next:
                markMessageRead();
                break;
        }
    }
}
