/*
 * Input filter for the password screen that rejects an inserted single space.
 */
package com.alratix.resetpwd.activity;

import android.text.InputFilter;
import android.text.Spanned;

class SpaceInputFilter implements InputFilter {
    final ResetPwdActivity activity;

    SpaceInputFilter(ResetPwdActivity resetpwdactivity) {
        activity = resetpwdactivity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //点击空格则返回空字符串，以不支持输入空格
        if (" ".equals(source.toString())) {
            // Only an insertion that is exactly one space is blocked. Returning null keeps any
            // other input unchanged, including pasted text that contains spaces.
            return "";
        }
        //不做拦截
        return null;

    }
}
