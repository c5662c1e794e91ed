/*
 * Hands each click to the held YKTPlayBackVideoPlayerWithNext's fullScreenListener, looked up at
 * click time; while that field is null, clicks do nothing.
 */
package com.alratix.live.ykt.player;

import android.view.View;

class NextFullScreenClickForwarder implements View.OnClickListener {

  final YKTPlayBackVideoPlayerWithNext player;

  NextFullScreenClickForwarder(YKTPlayBackVideoPlayerWithNext player) {
    this.player = player;
  }

  @Override
  public void onClick(View view) {
    if (player.fullScreenListener != null) {
      player.fullScreenListener.onClick(view);
    }
  }
}
