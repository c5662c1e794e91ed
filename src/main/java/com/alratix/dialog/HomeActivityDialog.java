/*
 * Dialog that shows a caller-supplied text and closes on either the confirm button or the close
 * icon; other clicks do nothing.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.databinding.DialogHomeActivityBinding;

public class HomeActivityDialog extends BaseDialog implements View.OnClickListener{
    private DialogHomeActivityBinding binding;

    private String contentText;
    public HomeActivityDialog(@NonNull Activity activity,String contentText) {
        super(activity);
        this.contentText = contentText;

    }

    @Override
    public void initViews() {

        binding = DataBindingUtil.bind(contentView);
        binding.setData(this);

        // The text is set once here, and with no setter it cannot change after construction.
        binding.contentText.setText(contentText);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.dialog_sure:
            case R.id.iv_close:
                closeDialog();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home_activity;
    }
}
