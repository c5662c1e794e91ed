/*
 * Sends every click on to the held YKTPlayBackVideoPlayerWithNext's fullScreenListener, read when
 * clicked; nothing happens while it is null.
 */
package com.alratix.live.ykt.player;

import android.view.View;

class NextControlClickForwarder implements View.OnClickListener {

  final YKTPlayBackVideoPlayerWithNext player;

  NextControlClickForwarder(YKTPlayBackVideoPlayerWithNext player) {
    this.player = player;
  }

  @Override
  public void onClick(View view) {
    if (player.fullScreenListener != null) {
      player.fullScreenListener.onClick(view);
    }
  }
}
