/*
 * Text watcher that shows the watched field's character count in textView130. After each edit it
 * sets the activity's hasIpp flag to whether the count stays at or under 100, and colours the
 * counter to match.
 */
package com.alratix.login.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alratix.R;

class SecondFieldCountWatcher implements TextWatcher {

    final RegisterEditActivity activity;

    SecondFieldCountWatcher(RegisterEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text resets the counter to 0 but leaves hasIpp and the text colour as the last
        // non-empty edit set them.
        if (TextUtils.isEmpty(s.toString())) {
            activity.binding.textView130.setText("0");
        } else {
            int len = s.toString().length();
            activity.binding.textView130.setText("" + len);
            // A length of 101 clears hasIpp and picks the red-named colour; a length of 100 still
            // counts as within the limit.
            if (len > 100) {
                activity.hasIpp = false;
                activity.binding.textView130.setTextColor(activity.activity.getResources().getColor(R.color.color_FF4936));
            } else {
                activity.hasIpp = true;
                activity.binding.textView130.setTextColor(activity.activity.getResources().getColor(R.color.black_99));
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
