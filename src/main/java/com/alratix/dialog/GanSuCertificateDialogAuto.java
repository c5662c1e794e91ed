/*
 * Dialog that shows scrollable HTML hint text and starts a countdown timer once its views are
 * bound, with ticks delivered to a listener object tied to this dialog. Confirm reports to the
 * DoneCallback before closing, while cancel and close stop and drop the timer first. dismiss also
 * cancels any timer still held, so ticks stop when the dialog is dismissed.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.callback.DoneCallback;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.common.util.CountDownTimerWrapper;
import com.alratix.databinding.GansuCertDialogCountDownBinding;

public class GanSuCertificateDialogAuto extends BaseDialog {
    GansuCertDialogCountDownBinding binding;
    private CountDownTimerWrapper countDownHelper;
    DoneCallback doneCallback;

    /**
     * Built together with the instance, so it already exists when initViews creates the timer that
     * uses it.
     */
    private CountDownTimerWrapper.TimerCallback tickListener = new CertificateCountDownTickListener(this);

    public GanSuCertificateDialogAuto(@NonNull Activity activity, DoneCallback doneCallback) {
        super(activity);
        this.doneCallback = doneCallback;
    }
    @Override
    public void dismiss() {
        // The null check covers a dismiss before initViews and one after cancel or close has
        // already cleared the timer.
        if (countDownHelper != null) {
            countDownHelper.cancel();
        }
        super.dismiss();
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setData(this);
        // Caps the text at 300dp converted to pixels for this activity; longer text scrolls inside
        // that height through the movement method set next.
        binding.dialogContent.setMaxHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(activity,300.0));
        binding.dialogContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        countDownHelper = new CountDownTimerWrapper(CountDownTimerWrapper.TYPE_ONE,
            CountDownTimerWrapper.TYPE_THREE, tickListener);
        countDownHelper.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;

            case R.id.dialog_sure:
                // The callback is optional; when it is null the dialog only closes.
                if (doneCallback != null)
                    doneCallback.onDone();
                closeDialog();
                break;

            case R.id.dialog_cancel:
            case R.id.iv_close:
                if (countDownHelper != null) {
                    countDownHelper.cancel();
                    // Clearing the field makes any later dismiss skip a second cancel.
                    countDownHelper = null;
                }
                closeDialog();
                break;

        }
    }

    public void setHintText(String span) {
        // Html.fromHtml turns the tags into styled spans, and plain text passes through with its
        // entities decoded.
        binding.dialogContent.setText(Html.fromHtml(span));
    }

    @Override
    public int getLayoutId() {
        return R.layout.gansu_cert_dialog_count_down;
    }
}
