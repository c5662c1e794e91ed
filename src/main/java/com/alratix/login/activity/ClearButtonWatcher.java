/*
 * Text watcher that shows or hides the wechatIcon view depending on whether the watched field
 * holds text, then asks LoginActivity to refresh its login button.
 */
package com.alratix.login.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class ClearButtonWatcher implements TextWatcher {

    final LoginActivity activity;

    ClearButtonWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            activity.binding.wechatIcon.setVisibility(View.VISIBLE);
        } else {
            activity.binding.wechatIcon.setVisibility(View.GONE);
        }
        // Runs after the visibility update on every change, including when the field is emptied.
        activity.updateLoginButton();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
