package com.alratix.keyboard;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

/**
 * Reports a keyboard change when the visible window height changes by more than 200 px.
 */
class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final SoftKeyBoardWatcher watcher;

    KeyboardLayoutListener(SoftKeyBoardWatcher watcher) {
        this.watcher = watcher;
    }

   @Override
   public void onGlobalLayout() {
       Rect r = new Rect();
       watcher.decorView.getWindowVisibleDisplayFrame(r);

       int h = r.height();

       // The first layout only records the baseline height.
       if (watcher.prevHeight == 0) {
           watcher.prevHeight = h;
           return;
       }
       if (watcher.prevHeight == h) {
           return;
       }

       // Example: prevHeight 1920 and h 1100 report shown with 820. Changes of 200 or less leave
       // the baseline as it is.
       if (watcher.prevHeight - h > 200) { // shown
           if (watcher.listener != null) {
               watcher.listener.onKeyboardShown(watcher.prevHeight - h);
           }
           watcher.prevHeight = h;
       } else if (h - watcher.prevHeight > 200) {
           if (watcher.listener != null) {
               watcher.listener.onKeyboardHidden(h - watcher.prevHeight);
           }
           watcher.prevHeight = h;
       }
   }
}
