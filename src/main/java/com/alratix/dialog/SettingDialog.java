/*
 * Confirm dialog that runs a DoneCallback from its sure button, and closes on sure, the close icon
 * or cancel. The binding's presenter is this dialog, so layout clicks reach onClick. setTitleText,
 * hideFirstView and hideSecondView let callers change the title or remove the close icon or the
 * cancel button. All three use binding, which exists only after initViews.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.callback.DoneCallback;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.databinding.DialogSettingBinding;

public class SettingDialog extends BaseDialog implements View.OnClickListener {

    private DialogSettingBinding binding;
    private DoneCallback listener;


    public SettingDialog(@NonNull Activity context, DoneCallback listener) {
        super(context);
        this.listener = listener;
    }

    public void setTitleText(String title) {
        binding.titleText.setText(title);
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        // Registers the dialog as the layout's presenter; without it no button reaches onClick.
        binding.setPresenter(this);
    }

    @Override
    public @LayoutRes
    int getLayoutId() {
        return R.layout.dialog_setting;
    }

    public void hideFirstView() {
        binding.closeIcon.setVisibility(View.GONE);
    }

    public void hideSecondView() {
        binding.cancelButton.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View v) {
        // Sure runs the optional listener and then closes. The close icon and cancel only close.
        switch (v.getId()) {
            case R.id.dialog_sure:
                if (null != listener) {
                    listener.onDone();
                }
                closeDialog();
                break;
            case R.id.iv_close:
                closeDialog();
                break;
            case R.id.tv_cancel:
                closeDialog();
                break;
        }
    }
}
