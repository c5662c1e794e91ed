/*
 * Bottom dialog with a service telephone row and a cancel button. Tapping the row runs the
 * DoneCallback and then closes; cancel only closes. The binding routes layout clicks to onClick.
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
import com.alratix.callback.DoneCallback;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.databinding.ServiceTelDialogBinding;

public class ServiceTelDialog extends BaseDialog {

    private ServiceTelDialogBinding binding;
    /**
     * Optional. When it is null, the telephone row only closes the dialog.
     */
    private DoneCallback listener;


    public ServiceTelDialog(@NonNull Activity context, DoneCallback listener) {
        // WRAP_CONTENT with Gravity.BOTTOM places the dialog at the bottom, and the last two
        // arguments are 0 and -1.
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM,0,-1);
        this.listener = listener;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setClickHandler(this);
    }

    @Override
    public @LayoutRes
    int getLayoutId() {
        return R.layout.service_tel_dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_service_tel:
                if(null != listener){
                    // The callback runs before closeDialog, while the dialog is still open.
                    listener.onDone();
                }
                closeDialog();
                break;
            case R.id.tv_cancel:
                closeDialog();
                break;
        }
    }
}
