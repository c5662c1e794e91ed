/*
 * Hint dialog with a scrollable HTML body and a countdown of countDownSeconds driven by
 * CountDownTimerWrapper, whose ticks go to CountDownHintTickListener. Callers fill in the title,
 * the body and the confirm button text through setters once the views exist. The two buttons
 * report onSecondary or onPrimary on ActionCallback before the dialog closes.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.callback.ActionCallback;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.common.util.CountDownTimerWrapper;
import com.alratix.databinding.DialogCountDownHintBinding;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class CountDownHintDialog extends BaseDialog{


    private ActionCallback callback;
    String message;
    DialogCountDownHintBinding binding;
    String extraText = "";
    private CountDownTimerWrapper timer;
    private CountDownTimerWrapper.TimerCallback tickListener = new CountDownHintTickListener(this);
    private int countDownSeconds;

    public CountDownHintDialog(@NonNull Activity activity, int countDownSeconds, ActionCallback callback) {
        super(activity);
        this.callback = callback;
        this.countDownSeconds = countDownSeconds;
    }

    public void setTitle(String title) {
        // Like showButtonText and setContentHtml, this writes to binding, which is null until
        // initViews has run.
        binding.titleLabel.setText(title);
    }


    @Override
    public void dismiss() {
        // Stopping the timer here covers every path that dismisses the dialog, including the close
        // icon, which does not cancel the timer itself.
        if (timer != null) {
            timer.cancel();
        }
        super.dismiss();
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setClickHandler(this);
        binding.contentText.setMaxHeight(UIUtil.dip2px(activity,300.0));
        binding.contentText.setMovementMethod(ScrollingMovementMethod.getInstance());

        // countDownSeconds goes to the timer unchanged, and a new timer is created each time
        // initViews runs.
        timer = new CountDownTimerWrapper(CountDownTimerWrapper.TYPE_ONE, countDownSeconds, tickListener);
        timer.start();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                closeDialog();
                break;
            // The left button stops the countdown before calling onSecondary. The right button
            // calls onPrimary without stopping it. Both then close the dialog.
            case R.id.button_left:
                if (null != timer) {
                    timer.cancel();
                    timer = null;
                }
                if (null != callback) {
                    callback.onSecondary();
                }
                closeDialog();
                break;
            case R.id.button_right:
                if (null != callback) {
                    callback.onPrimary();
                }
                closeDialog();
                break;
        }
    }


    public void showButtonText(String text) {
        binding.confirmButton.setText(text);
        binding.confirmButton.setVisibility(View.VISIBLE);
        // The spacer is shown together with the button.
        binding.viewWeight.setVisibility(View.VISIBLE);
    }

    public void setContentHtml(String html) {
        binding.contentText.setText(Html.fromHtml(html));
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_count_down_hint;
    }

}
