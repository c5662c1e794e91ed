/*
 * Watches a text field in FastActivity: on each change it shows clearNameIcon while the text is
 * nonempty and hides it when empty, then asks the activity to refresh its login button.
 */
package com.alratix.login.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class FastPwdClearWatcher implements TextWatcher {
    final FastActivity activity;

    FastPwdClearWatcher(FastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            activity.binding.clearNameIcon.setVisibility(View.VISIBLE);
        } else {
            activity.binding.clearNameIcon.setVisibility(View.GONE);
        }
        // This runs in both branches, so clearing the field also updates the button.
        activity.updateLoginButton();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
