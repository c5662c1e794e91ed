/*
 * Bottom-anchored sheet that offers login choices. Taps on the face, password and change-account
 * rows become the matching index constant and are passed to the IndexCallback, while the cancel
 * row only closes the sheet. The two hide methods let a caller remove one option row and its
 * divider, and both need initViews to have bound the layout first.
 */
package com.alratix.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alratix.R;
import com.alratix.callback.IndexCallback;
import com.alratix.common.base.dialog.BaseDialog;
import com.alratix.databinding.DialogLoginWayBinding;

public class LoginWayDialog extends BaseDialog {
    /**
     * These values are what onIndexSelected receives, so changing one changes what every listener
     * sees for that row.
     */
    public static int FACE_LOGIN = 1;
    public static int PASSWORD_LOGIN = 0;
    public static int CHANGE_ACCOUNT = 2;

    private DialogLoginWayBinding binding;
    private IndexCallback listener;

    public LoginWayDialog(@NonNull Activity activity, IndexCallback listener) {
        super(activity, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, 0, ViewGroup.LayoutParams.MATCH_PARENT);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_login_way;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(contentView);
        binding.setHandler(this);
    }

    public void hideFirstOptionPair() {
        binding.tvThird.setVisibility(View.GONE);
        binding.faceLine.setVisibility(View.GONE);
    }

    public void hideSecondOptionPair() {
        binding.rtvConfirm.setVisibility(View.GONE);
        binding.pswLine.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Picking an option does not close the sheet; only cancel calls closeDialog, so the
        // listener decides when to dismiss. With a null listener, option taps do nothing.
        switch (view.getId()) {
            case R.id.face_login:
                if (listener != null) {
                    listener.onIndexSelected(FACE_LOGIN);
                }
                break;
            case R.id.password_login:
                if (listener != null) {
                    listener.onIndexSelected(PASSWORD_LOGIN);
                }
                break;
            case R.id.change_account:
                if (listener != null) {
                    listener.onIndexSelected(CHANGE_ACCOUNT);
                }
                break;
            case R.id.cancel:
                closeDialog();
                break;
        }
    }
}
