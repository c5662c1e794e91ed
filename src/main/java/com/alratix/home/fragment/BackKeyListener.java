package com.alratix.home.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
    final HomeFragment fragment;

    BackKeyListener(HomeFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {

        // Repeats are ignored, so holding back syncs only once. Returning true consumes the key.
        if (keyCode != KeyEvent.KEYCODE_BACK || keyEvent.getRepeatCount() != 0) {
            return false;
        }
        fragment.applyChannelChanges();
        dialogInterface.dismiss();
        return true;
    }
}
