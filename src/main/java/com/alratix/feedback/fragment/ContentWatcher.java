/*
 * Updates the fragment's count label with the content length after every edit; the other two
 * callbacks stay empty because only the final text matters.
 */
package com.alratix.feedback.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows how many characters the feedback content holds.
 */
class ContentWatcher implements TextWatcher {

    final FeedBackFragment fragment;

    ContentWatcher(FeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Counts UTF-16 chars, so an emoji made of a surrogate pair counts as two.
        fragment.binding.tvCount.setText(String.valueOf(s.length()));
    }
}
