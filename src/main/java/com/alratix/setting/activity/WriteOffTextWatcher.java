/*
 * Keeps the submit button of the account-deletion screen enabled only while the password field
 * holds non-whitespace text. It swaps the button background between two drawables to match, and
 * the before and after hooks do nothing.
 */
package com.alratix.setting.activity;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.alratix.R;

class WriteOffTextWatcher implements TextWatcher {

    final WriteOffVerifyActivity writeOffActivity;

    WriteOffTextWatcher(WriteOffVerifyActivity writeOffActivity) {
        this.writeOffActivity = writeOffActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is trimmed, so input of only spaces counts as empty: "  " disables the button
        // while " a " enables it.
        if (s.toString().trim().length() > 0){
            writeOffActivity.binding.submitButton.setEnabled(true);
            writeOffActivity.binding.submitButton.setBackground(ContextCompat.getDrawable(writeOffActivity.activity,R.drawable.bg_ff4936_4dp));


        } else {
            writeOffActivity.binding.submitButton.setEnabled(false);
            writeOffActivity.binding.submitButton.setBackground(ContextCompat.getDrawable(writeOffActivity.activity,R.drawable.bg_60_black_4dp));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
