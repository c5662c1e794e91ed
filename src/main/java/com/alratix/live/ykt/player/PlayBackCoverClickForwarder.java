/*
 * Relays every click to the held YKTPlayBackVideoPlayer's fullScreenListener, looked up when
 * clicked; nothing happens while it is null.
 */
package com.alratix.live.ykt.player;

import android.view.View;

class PlayBackCoverClickForwarder implements View.OnClickListener {

  final YKTPlayBackVideoPlayer player;

  PlayBackCoverClickForwarder(YKTPlayBackVideoPlayer player) {
    this.player = player;
  }

  @Override
  public void onClick(View view) {
    if (player.fullScreenListener != null) {
      player.fullScreenListener.onClick(view);
    }
  }
}
