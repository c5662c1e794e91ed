package com.alratix.home.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
    final HomeFragment fragment;

    BackKeyListener(HomeFragment fragment2) {

        this.fragment = fragment2;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {

        // Key code 4 is the back key. Repeats are ignored, so holding back syncs only once.
        // Returning true consumes the key.
        if (i != 4 || keyEvent.getRepeatCount() != 0) {
            return false;
        }
        fragment.applyChannelChanges();
        dialogInterface.dismiss();
        return true;
    }
}
