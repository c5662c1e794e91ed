/*
 * Applies HomeFragment's pending channel changes whenever the attached dialog is dismissed,
 * whatever closed it.
 */
package com.alratix.home.fragment;

import android.content.DialogInterface;

class HomeDialogDismissListener implements DialogInterface.OnDismissListener {
    final HomeFragment fragment;

    HomeDialogDismissListener(HomeFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

        fragment.applyChannelChanges();
    }
}
