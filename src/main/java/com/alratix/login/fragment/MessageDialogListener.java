/*
 * Handles the choices of the dialog MessageFragment shows for error code 7005: one finishes the
 * host activity and opens SelectUnitActivity, the other shows the soft keyboard on the ID field.
 */
package com.alratix.login.fragment;

import cn.jzvd.KeyBoardUtils;

import com.alratix.callback.ActionCallback;
import com.alratix.login.activity.SelectUnitActivity;

class MessageDialogListener implements ActionCallback {
    final MessageFragment fragment;

    MessageDialogListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrimary() {
        fragment.getActivity().finish();
        fragment.launchActivity(SelectUnitActivity.class);
    }

    @Override
    public void onSecondary() {
        KeyBoardUtils.showSoftInput(fragment.activity, fragment.binding.idEditText);
    }
}
