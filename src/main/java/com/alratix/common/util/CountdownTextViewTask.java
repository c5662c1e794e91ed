/*
 * Timer task that lowers the view's remainingSeconds by one per run and asks its handler to
 * redraw.
 */
package com.alratix.common.util;

import java.util.TimerTask;

class CountdownTextViewTask extends TimerTask {

  final CountdownTextView textView;

  CountdownTextViewTask(CountdownTextView view) {
    this.textView = view;
  }

  @Override
  public void run() {
    // Once the count reaches 0, later runs neither decrement nor post, so the handler's zero text
    // remains.
    if (textView.remainingSeconds > 0) {
        textView.remainingSeconds--;
      if (textView.handler != null) {
          // 1: 倒计时每秒一次的消息
          textView.handler.sendEmptyMessage(1);
      }
    }
  }
}
