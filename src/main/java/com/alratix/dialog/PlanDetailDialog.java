/*
 * Simple detail dialog that puts the two constructor strings into the layout's text views. Its
 * confirm button runs the DoneCallback and then closes the dialog.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.callback.DoneCallback;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.databinding.DialogDetailSimpleBinding;

public class PlanDetailDialog extends BaseDialog {

    private String title;
    private String content;
    private DialogDetailSimpleBinding binding;
    private DoneCallback listener;

    public PlanDetailDialog(@NonNull Activity activity, String title, String content, DoneCallback listener) {
        super(activity);
        this.title = title;
        this.listener = listener;
        this.content = content;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_detail_simple;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setHandler(this);
        binding.dialogContent.setText(title);
        binding.dialogTitle.setText(content);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the confirm id is handled, so other clicks routed here do nothing. A null
            // listener still closes the dialog.
            case R.id.dialog_sure:
                if (listener != null) {
                    listener.onDone();
                }
                closeDialog();
                break;
        }
    }
}
