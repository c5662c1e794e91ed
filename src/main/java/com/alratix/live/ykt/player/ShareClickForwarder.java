/*
 * Hands a share-button click from the fullscreen copy to the normal player's fullScreenListener; a
 * null listener ignores it.
 */
package com.alratix.live.ykt.player;

import android.view.View;

class ShareClickForwarder implements View.OnClickListener {

  final YKTVideoPlayer player;

  ShareClickForwarder(YKTVideoPlayer player) {
    this.player = player;
  }

  @Override
  public void onClick(View view) {
    if (player.fullScreenListener != null) {
      player.fullScreenListener.onClick(view);
    }
  }
}
