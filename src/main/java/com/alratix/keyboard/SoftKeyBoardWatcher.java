/*
 * Holds the state for keyboard detection: the activity's decor view, the last visible height and
 * the callback, which KeyboardLayoutListener reads and updates on every layout.
 */
package com.alratix.keyboard;

import android.app.Activity;
import android.view.View;

/**
 * 键盘移动的真实高度监听
 */
public class SoftKeyBoardWatcher {
    /**
     * Activity的根视图
     */
    View decorView;

    /**
     * Zero means no baseline has been recorded yet.
     */
    int prevHeight;

    SoftKeyBoardChangeListener listener;

    public interface SoftKeyBoardChangeListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }


    public SoftKeyBoardWatcher(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
    }

    private void setOnSoftKeyBoardChangeListener(SoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The watcher is not kept here; the layout listener registered on the decor view's observer
     * holds it.
     */
    public static void attachListener(Activity activity, SoftKeyBoardChangeListener listener) {
        SoftKeyBoardWatcher softKeyBoardWatcher = new SoftKeyBoardWatcher(activity);
        softKeyBoardWatcher.setOnSoftKeyBoardChangeListener(listener);
    }
}
