/*
 * Bottom share sheet that reports the chosen platform to a ResultCallback as a short code: WX, WF,
 * QQ or WB. Platform taps leave the dialog open. The close icon and the cancel button close it and
 * report CANCEL. The binding's handler is this dialog, so layout clicks reach onClick.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.callback.ResultCallback;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.databinding.PopupwindowShareBinding;

public class ShareDialog extends BaseDialog {
    private PopupwindowShareBinding binding;
    /**
     * Must be non-null: every branch that reports calls it without a check.
     */
    private ResultCallback listener;

    public ShareDialog(@NonNull Activity context, ResultCallback listener) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, 0,-1);
        this.listener = listener;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setHandler(this);

    }

    @Override
    public @LayoutRes
    int getLayoutId() {
        return R.layout.popupwindow_share;
    }

    @Override
    public void onClick(View view) {
        // Example: tapping iv_share_qq calls onResult("QQ"), and the dialog stays shown unless the
        // caller closes it.
        switch (view.getId()) {
            case R.id.iv_share_wx:
                listener.onResult("WX");
                break;
            case R.id.iv_share_wf:
                listener.onResult("WF");
                break;
            case R.id.iv_share_qq:
                listener.onResult("QQ");
                break;
            case R.id.iv_share_wb:
                listener.onResult("WB");
                break;
            case R.id.iv_close:
            case R.id.tv_cancel:
                // Both ids share this branch, and closing happens before the CANCEL report.
                closeDialog();
                listener.onResult("CANCEL");
                break;
            default:
                break;
        }
    }
}
