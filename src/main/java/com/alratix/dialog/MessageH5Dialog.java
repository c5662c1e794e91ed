/*
 * Shows message content in a WebView in one of two modes, chosen by the constructor. With a list
 * of ids it loads each message page from Urls.messageUrl with the account token, one at a time,
 * and starts a fresh countdown for each page. On the last page it posts a HOME_MESSAGE
 * CommentEvent and marks the whole list read. With header text, HTML and a single id it renders
 * the wrapped HTML and marks just that id read through readPlanMessage. dismiss cancels any
 * running countdown.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.CountDownTimerWrapper;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.data.ApiManager;
import com.alratix.data.net.Urls;
import com.alratix.databinding.DialogMessageH5Binding;
import com.alratix.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class MessageH5Dialog extends BaseDialog {

    /**
     * Null in single-message mode; initViews and onClick test it to pick the mode.
     */
    ArrayList<Integer> messageIds;
    DialogMessageH5Binding binding;
    /**
     * Position in messageIds of the page now shown; only tv_next taps advance it.
     */
    int currentIndex;
    private String headerText;
    private String htmlContent;
    /**
     * Recreated for every page and cancelled before the next page or on dismiss, so it is null
     * between those points.
     */
    private CountDownTimerWrapper countDownHelper;
    private WebView webView;
    private WebViewClient webViewClient = new MessageH5WebViewClient(this);
    private CountDownTimerWrapper.TimerCallback countDownListener = new MessageH5CountDownListener(this);
    /**
     * Used only in single-message mode, where messageIds is null.
     */
    private int messageId;

    public MessageH5Dialog(@NonNull Activity activity, ArrayList<Integer> messageIds) {
        super(activity);
        this.messageIds = messageIds;
    }

    public MessageH5Dialog(@NonNull Activity activity, String headerText, String htmlContent, int messageId) {
        super(activity);
        this.htmlContent = htmlContent;
        this.headerText = headerText;
        this.messageId = messageId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_message_h5;
    }

    /**
     * 全部已读
     */
    private void submitReadIds() {
        // Sends every id in the list, whether or not each page was viewed; the reply goes to
        // MessageH5RequestCallback.
        ApiManager.getInstance().updatePcMsg(messageIds.toArray(new Integer[messageIds.size()]), new MessageH5RequestCallback(this));
    }

    @Override
    public void dismiss() {
        // Stops the timer so its listener does not fire after the dialog is gone.
        if (countDownHelper != null) {
            countDownHelper.cancel();
        }
        super.dismiss();
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setHandler(this);
        // Not cancelable by default; a non-empty headerText, which comes only from the
        // single-message constructor, turns back and outside-touch cancel on again.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        if (!EmptyViewUtils.isEmpty(headerText)) {
            binding.tvAction.setText(headerText);
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
        webView = binding.webView;
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(webViewClient);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        // For example, ids [5, 8, 9] load id 5 first with the button reading next_article, while
        // ids [5] show the read label at once.
        if (messageIds != null && messageIds.size() > 0) {
            binding.nextButton.setText(messageIds.size() == 1 ? getString(R.string.read, new Object[0]) : getString(R.string.next_article, new Object[0]));
            countDownHelper = new CountDownTimerWrapper(CountDownTimerWrapper.TYPE_ONE, CountDownTimerWrapper.TYPE_TEN, countDownListener);
            countDownHelper.start();
            currentIndex = 0;
            // The format string gets the message id first and the account token second.
            webView.loadUrl(String.format(Urls.messageUrl, messageIds.get(currentIndex), AccountPrefs.getAccountToken()));
        } else {
            // Reached when messageIds is null or empty; the HTML is wrapped to fit the device
            // width.
            webView.loadDataWithBaseURL(null, wrapHtml(htmlContent), "text/html", "utf-8", null);
        }
        // A list at its last index, or a single id, shows the read label, and any earlier index
        // shows next_article; single-message mode always shows the read label.
        if (messageIds != null) {
            binding.nextButton.setText(currentIndex == messageIds.size() - 1 ? getString(R.string.read, new Object[0]) : getString(R.string.next_article, new Object[0]));
        } else {
            binding.nextButton.setText(getString(R.string.read, new Object[0]));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Single-message mode reports its id and returns without closing the dialog.
                if (messageIds == null) {
                    markMessageRead(messageId);
                    return;
                }
                if (countDownHelper != null) {
                    countDownHelper.cancel();
                    countDownHelper = null;
                }
                // Trace with [5, 8, 9]: taps move the index from 0 to 1 to 2, loading 8 and then
                // 9. The tap at index 2 equals size − 1, so it posts the event and submits all
                // three ids.
                if (currentIndex == messageIds.size() - 1) {
                    EventBus.getDefault().post(new CommentEvent(CommentEvent.HOME_MESSAGE));
                    submitReadIds();
                } else {
                    currentIndex++;
                    webView.loadUrl(String.format(Urls.messageUrl, messageIds.get(currentIndex), AccountPrefs.getAccountToken()));
                    countDownHelper = new CountDownTimerWrapper(CountDownTimerWrapper.TYPE_ONE, CountDownTimerWrapper.TYPE_TEN, countDownListener);
                    countDownHelper.start();
                }
                break;
        }
    }

    /**
     * Loads url into the WebView that is passed in, which need not be this dialog's webView field.
     */
    void loadUrlIn(WebView webView, String url) {
        webView.loadUrl(url);
    }

    /**
     * Inserts content without escaping, so it must already be HTML markup. The viewport meta and
     * image CSS keep pictures within the screen width.
     */
    private String wrapHtml(String content) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + content + "</body></html>";
    }

    private void markMessageRead(int messageId) {
        ApiManager.getInstance().readPlanMessage(messageId, new MessageH5DialogListener(this));
    }
}
