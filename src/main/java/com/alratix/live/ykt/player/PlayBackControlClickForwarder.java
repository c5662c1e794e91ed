/*
 * Passes each click to the fullScreenListener of the YKTPlayBackVideoPlayer it holds, read at
 * click time; a null listener ignores it.
 */
package com.alratix.live.ykt.player;

import android.view.View;

class PlayBackControlClickForwarder implements View.OnClickListener {

  final YKTPlayBackVideoPlayer player;

  PlayBackControlClickForwarder(YKTPlayBackVideoPlayer player) {
    this.player = player;
  }

  @Override
  public void onClick(View view) {
    if (player.fullScreenListener != null) {
      player.fullScreenListener.onClick(view);
    }
  }
}
