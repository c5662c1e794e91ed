/*
 * Input filter that drops an insertion made of exactly one space and passes every other insertion
 * through unchanged.
 */
package com.alratix.login.activity;

import android.text.InputFilter;
import android.text.Spanned;

class SpaceInputFilter implements InputFilter {

    final RegisterEditActivity activity;

    SpaceInputFilter(RegisterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Spaces inside longer inserted text still get through.
        if (" ".equals(source.toString())) {
            return "";
        }
        return null;
    }
}
