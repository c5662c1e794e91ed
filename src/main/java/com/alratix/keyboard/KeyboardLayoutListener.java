/*
 * Detects the soft keyboard being shown or hidden by comparing the window's visible height on each
 * global layout with the last height stored in the watcher, then reports the difference to the
 * watcher's listener.
 */
package com.alratix.keyboard;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final SoftKeyBoardWatcher watcher;

    KeyboardLayoutListener(SoftKeyBoardWatcher watcher) {
        this.watcher = watcher;
    }

   @Override
   public void onGlobalLayout() {
       Rect visibleFrame = new Rect();
       watcher.decorView.getWindowVisibleDisplayFrame(visibleFrame);

       int visibleHeight = visibleFrame.height();

       // The first layout only records the baseline, so nothing is reported for it.
       if (watcher.prevHeight == 0) {
           watcher.prevHeight = visibleHeight;
           return;
       }
       if (watcher.prevHeight == visibleHeight) {
           return;
       }

       // Example: prevHeight 1920 and visibleHeight 1100 report shown with 820. Changes of 200 or less leave
       // the baseline as it is.
       if (watcher.prevHeight - visibleHeight > 200) { // shown
           // The watcher's public constructor leaves listener null, hence the check.
           if (watcher.listener != null) {
               watcher.listener.onKeyboardShown(watcher.prevHeight - visibleHeight);
           }
           watcher.prevHeight = visibleHeight;
       } else if (visibleHeight - watcher.prevHeight > 200) {
           if (watcher.listener != null) {
               watcher.listener.onKeyboardHidden(visibleHeight - watcher.prevHeight);
           }
           watcher.prevHeight = visibleHeight;
       }
   }
}
