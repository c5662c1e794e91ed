/*
 * Refreshes a CountDownView's day, hour and minute text on the handler's thread each time a
 * message arrives. It stops the view once the view reports nothing remaining.
 */
package com.alratix.common.util;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

class CountDownViewHandler extends Handler {

  final CountDownView countDownView;

  CountDownViewHandler(CountDownView countDownView) {
    this.countDownView = countDownView;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    // The message's what value and payload are ignored: any message triggers this check.
    if (countDownView.hasRemaining()) {
      countDownView.dayView.setText(countDownView.formatTime(countDownView.day));
      countDownView.hourView.setText(countDownView.formatTime(countDownView.hour));
      countDownView.minuteView.setText(countDownView.formatTime(countDownView.minute));
    } else {
        countDownView.stop();
    }
  }
}
