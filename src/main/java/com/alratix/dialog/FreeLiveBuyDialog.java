/*
 * Minimal dialog with no state beyond its binding: the confirm button and the close icon both just
 * close it, and every other click is ignored.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.databinding.DialogFreeLiveBuySimpleBinding;

public class FreeLiveBuyDialog extends BaseDialog {

    private DialogFreeLiveBuySimpleBinding binding;


    public FreeLiveBuyDialog(@NonNull Activity activity) {
        super(activity);

    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        // Exposes this dialog to the layout as its data variable.
        binding.setData(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.dialog_sure:
            case R.id.iv_close:
                closeDialog();
                break;

            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_free_live_buy_simple;
    }
}
