/*
 * Hides the owning dialog's etDictionary input when it is dismissed, but only if an account is
 * signed in and that account's stored title id differs from the dialog's titleFid.
 */
package com.alratix.home.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.alratix.common.session.AccountPrefs;

class CourseEditDismissListener implements DialogInterface.OnDismissListener {

    final CourseEditZhuanYeDialog dialog;
    CourseEditDismissListener(CourseEditZhuanYeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (AccountPrefs.isAccountSigned() && this.dialog.titleFid != AccountPrefs.getUserData().getUser().getTitlefFid()) {
            this.dialog.binding.etDictionary.setVisibility(View.GONE);
        }
    }
}
