/*
 * Relays a click to the fullScreenListener of the YKTPlayBackVideoPlayerWithNext it holds, read at
 * click time; a null listener drops it.
 */
package com.alratix.live.ykt.player;

import android.view.View;

class NextCoverClickForwarder implements View.OnClickListener {

  final YKTPlayBackVideoPlayerWithNext player;

  NextCoverClickForwarder(YKTPlayBackVideoPlayerWithNext player) {
    this.player = player;
  }

  @Override
  public void onClick(View view) {
    if (player.fullScreenListener != null) {
      player.fullScreenListener.onClick(view);
    }
  }
}
