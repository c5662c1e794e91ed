/*
 * Runs on a Timer thread and only posts message 0; the handler does the view work.
 */
package com.alratix.common.util;

import java.util.TimerTask;

class CountDownViewTask extends TimerTask {

  final CountDownView view;

  CountDownViewTask(CountDownView view) {
    this.view = view;
  }

  @Override
  public void run() {
      view.handler.sendEmptyMessage(0);
  }
}
