package com.alratix.home.fragment;

import android.content.DialogInterface;

class HomeDialogDismissListener implements DialogInterface.OnDismissListener {
    final HomeFragment fragment;

    HomeDialogDismissListener(HomeFragment fragment2) {

        this.fragment = fragment2;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

        fragment.applyChannelChanges();
    }
}
