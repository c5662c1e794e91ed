/*
 * Input filter for the login field that drops an insertion consisting of exactly one space and
 * lets every other input through.
 */
package com.alratix.login.activity;

import android.text.InputFilter;
import android.text.Spanned;

class LoginSpaceFilter implements InputFilter {
    final LoginActivity activity;

    LoginSpaceFilter(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // A pasted "a b" is kept, because only a lone " " matches.
        if (" ".equals(source.toString())) {
            return "";
        }
        return null;
    }
}
