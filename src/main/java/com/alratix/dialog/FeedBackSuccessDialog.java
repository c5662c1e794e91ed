/*
 * Non-cancellable dialog that shows a QR code image and two hint lines, and reports to a
 * DoneCallback when its close icon is tapped. The setters write straight into the binding, so
 * callers must fill the content only after initViews has bound the layout.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.callback.DoneCallback;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.common.util.ImageLoader;
import com.alratix.databinding.DialogFeedbackSuccessBinding;

public class FeedBackSuccessDialog extends BaseDialog{

    private DialogFeedbackSuccessBinding binding;

    private DoneCallback doneCallback;

    public FeedBackSuccessDialog(@NonNull Activity activity,DoneCallback doneCallback) {
        super(activity);

        this.doneCallback = doneCallback;

        // With outside taps and back both disabled, the close icon is the only exit this class
        // handles.
        setCanceledOnTouchOutside(false);

        setCancelable(false);

    }

    /**
     * binding is null until initViews runs, so calling this earlier throws a NullPointerException.
     */
    public void showQrCode(String url) {

        ImageLoader.loadImage(activity,binding.qrCodeImage,url);
    }

    public void setHintOne(String hint) {

        binding.hintOne.setText(hint);
    }

    public void setHintTwo(String hint) {

        binding.hintTwo.setText(hint);
    }

    @Override
    public void applyWindowParams() {
        super.applyWindowParams();
    }

    @Override
    public void initViews() {

        binding = DataBindingUtil.bind(contentView);

        binding.setData(this);
    }

    @Override
    public void showSafely() {
        super.showSafely();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_close:

                // The callback is optional; when it is null the dialog simply closes.
                if (doneCallback != null)
                    doneCallback.onDone();

                closeDialog();

                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_feedback_success;
    }
}
