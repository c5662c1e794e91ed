package com.alratix.live.ykt.player;

import android.view.View;

/**
 * Records focus so hideAllWidget() keeps mBottomContainer shown while the user types.
 */
class AskFocusChangeListener implements View.OnFocusChangeListener {

  final YKTVideoPlayer player;

  AskFocusChangeListener(YKTVideoPlayer player) {
    this.player = player;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    player.askFocused = hasFocus;
  }
}
