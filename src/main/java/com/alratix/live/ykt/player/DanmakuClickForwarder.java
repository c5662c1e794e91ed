/*
 * Passes a click on the fullscreen copy's danmaku image to the normal player's fullScreenListener,
 * if one is set.
 */
package com.alratix.live.ykt.player;

import android.view.View;

class DanmakuClickForwarder implements View.OnClickListener {

  final YKTVideoPlayer player;

  DanmakuClickForwarder(YKTVideoPlayer player) {
    this.player = player;
  }

  @Override
  public void onClick(View view) {
    if (player.fullScreenListener != null) {
      player.fullScreenListener.onClick(view);
    }
  }
}
