/*
 * Reacts to each change in the account field. Nonempty text shows the yellow account icon and the
 * clear icon; empty text shows the black icon and hides the clear icon. The activity's login
 * button state is then refreshed.
 */
package com.alratix.login.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alratix.R;

class LoginUserIdWatcher implements TextWatcher {
    final LoginActivity activity;

    LoginUserIdWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            activity.binding.accountIcon.setImageResource(R.mipmap.user_id_yellow);
            activity.binding.closeIcon.setVisibility(View.VISIBLE);
        } else {
            activity.binding.accountIcon.setImageResource(R.mipmap.user_id_black);
            activity.binding.closeIcon.setVisibility(View.GONE);
        }
        // Runs on every change, whether the field is empty or not.
        activity.updateLoginButton();
    }

    @Override
    public void afterTextChanged(Editable s){
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after){
    }
}
