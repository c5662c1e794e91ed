/*
 * Handles the dialog's confirm button by applying the fragment's pending channel changes and then
 * dismissing the dialog.
 */
package com.alratix.home.fragment;

import android.app.Dialog;
import android.view.View;

class DialogConfirmClickListener implements View.OnClickListener {
    final HomeFragment homeFragment;
    final Dialog dialog;

    DialogConfirmClickListener(HomeFragment homeFragment, Dialog dialog) {
        this.homeFragment = homeFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        homeFragment.applyChannelChanges();
        dialog.dismiss();
    }
}
