/*
 * Turns each tick message into the text of a CountdownTextView. The remaining seconds pass through
 * formatSeconds and, when format is set, are inserted into that format string.
 */
package com.alratix.common.util;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class CountdownTextViewHandler extends Handler {

  final CountdownTextView countdownTextView;

  CountdownTextViewHandler(CountdownTextView countdownTextView) {
    this.countdownTextView = countdownTextView;
  }

  /**
   * remainingSeconds is decremented on the Timer thread, so this shows whatever value the field
   * holds when the message is handled.
   */
  @Override
  public void handleMessage(Message msg) {
    // 1: 倒计时每秒一次的消息
    if (msg.what == 1) {
      // At zero the text is "00:00:00", filled into format when one is set.
      if (countdownTextView.remainingSeconds <= 0) {
          countdownTextView.setText(countdownTextView.format == null ? "00:00:00" : String.format(countdownTextView.format, "00:00:00"));
      } else {
        // Logs the seconds, the formatted time and the final text at error level on every tick.
        Log.e(countdownTextView.TAG, "mSeconds=" + countdownTextView.remainingSeconds + "#" + "what_count_down_tick" + ":" + countdownTextView.formatSeconds(countdownTextView.remainingSeconds) + "#" + (countdownTextView.format == null ? countdownTextView.formatSeconds(countdownTextView.remainingSeconds) : String.format(countdownTextView.format, countdownTextView.formatSeconds(countdownTextView.remainingSeconds))));
        // Example: with format "Left %s" the view shows "Left " followed by formatSeconds' result;
        // with no format it shows that result alone.
        countdownTextView.setText(countdownTextView.format == null ? countdownTextView.formatSeconds(countdownTextView.remainingSeconds) : String.format(countdownTextView.format, countdownTextView.formatSeconds(countdownTextView.remainingSeconds)));
      }
    }
  }
}
