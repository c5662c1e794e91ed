/*
 * Asks FastActivity to recompute its login button after every text change, whatever the new text
 * is; the before and after callbacks do nothing.
 */
package com.alratix.login.activity;

import android.text.Editable;
import android.text.TextWatcher;

class FastValidateWatcher implements TextWatcher {
    final FastActivity activity;

    FastValidateWatcher(FastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.updateLoginButton();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
