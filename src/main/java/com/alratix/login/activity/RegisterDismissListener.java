/*
 * When a picker dialog on RegisterEditActivity closes while isZcPicker is set and an account is
 * signed in, hides textView69 if the chosen titleFid differs from the signed-in user's stored
 * title fid; otherwise nothing changes.
 */
package com.alratix.login.activity;

import android.content.DialogInterface;
import android.view.View;

import com.alratix.common.session.AccountPrefs;

class RegisterDismissListener implements DialogInterface.OnDismissListener {
    final RegisterEditActivity activity;

    RegisterDismissListener(RegisterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (activity.isZcPicker) {//select title时
            if (AccountPrefs.isAccountSigned()) {//已经登录
                if (activity.titleFid != AccountPrefs.getUserData().getUser().getTitlefFid()) {
                    activity.binding.textView69.setVisibility(View.GONE);
                }
            }
        }
    }
}
