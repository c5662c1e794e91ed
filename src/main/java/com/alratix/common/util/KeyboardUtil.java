/*
 * Hides the soft keyboard for an activity and guesses whether it is showing by comparing the
 * window's visible frame with the decor view's height; both methods return early on a null
 * activity.
 */
package com.alratix.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘
 */
public class KeyboardUtil {

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // Without a focused view, the decor view's window token is used, so hiding still targets
        // this window.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 可见区域比窗口矮出四分之一以上时视为键盘弹出
     */
    public static boolean isKeyboardShowing(Activity activity) {
        if (activity == null) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int height = decorView.getHeight();
        // A height of 2000 with a visible bottom of 1200 leaves 800, more than 2000/4 = 500, so it
        // reports the keyboard as shown.
        return height - rect.bottom > height / 4;
    }
}
