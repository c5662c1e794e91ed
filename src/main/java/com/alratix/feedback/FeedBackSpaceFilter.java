/*
 * Input filter that drops an insertion only when it is exactly one space; pasted text that
 * contains spaces passes, because null keeps the input.
 */
package com.alratix.feedback;

import android.text.InputFilter;
import android.text.Spanned;

class FeedBackSpaceFilter implements InputFilter {
    final FeedBackActivity activity;

    FeedBackSpaceFilter(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return " ".equals(source.toString())?"":null;
    }
}
