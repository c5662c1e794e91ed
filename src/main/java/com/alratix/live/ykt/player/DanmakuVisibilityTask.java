/*
 * Applies danmakuOpen to the toggle button's drawable, askLayout and rvHuDong; it is posted by
 * updateDanmakuVisibility, so it runs on the UI thread and reads the flag at run time.
 */
package com.alratix.live.ykt.player;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.alratix.R;

class DanmakuVisibilityTask implements Runnable {

  final YKTVideoPlayer player;

  DanmakuVisibilityTask(YKTVideoPlayer player) {
    this.player = player;
  }

  @Override
  public void run() {
    if (player.danmakuOpen) {
      player.toggleDanmakuButton.setBackground(ContextCompat.getDrawable(player.context, R.drawable.danma_open));
      player.askLayout.setVisibility(View.VISIBLE);
      player.rvHuDong.setVisibility(View.VISIBLE);
    } else {
      player.toggleDanmakuButton.setBackground(ContextCompat.getDrawable(player.context, R.drawable.danma_close));
      // INVISIBLE keeps askLayout's space, while GONE takes the list out of the layout.
      player.askLayout.setVisibility(View.INVISIBLE);
      player.rvHuDong.setVisibility(View.GONE);
      // With more than 2 messages the hidden list still moves to the last one, e.g. 4 messages go
      // to position 3.
      if (player.getInteractAdapter() != null && player.getInteractAdapter().getData().size() > 2) {
        player.rvHuDong.smoothScrollToPosition(player.getInteractAdapter().getData().size() - 1);
      }
    }
  }
}
