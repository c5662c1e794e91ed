/*
 * Passes each click to the fullScreenListener of the YKTPlayBackVideoPlayerWithNext it holds, read
 * when clicked; a null listener ignores it.
 */
package com.alratix.live.ykt.player;

import android.view.View;

class NextPlayClickForwarder implements View.OnClickListener {

  final YKTPlayBackVideoPlayerWithNext player;

  NextPlayClickForwarder(YKTPlayBackVideoPlayerWithNext player) {
    this.player = player;
  }

  @Override
  public void onClick(View view) {
    if (player.fullScreenListener != null) {
      player.fullScreenListener.onClick(view);
    }
  }
}
