/*
 * Adds one YKTInteractBean to the player's message list on the UI thread, scrolls to the newest
 * entry and then reapplies the list's visibility; queued by YKTVideoPlayer.setDanmakuMessage.
 */
package com.alratix.live.ykt.player;

import android.view.View;

import com.alratix.bean.YKTInteractBean;

class DanmakuMessageTask implements Runnable {

  final YKTVideoPlayer player;

  final YKTInteractBean bean;

  DanmakuMessageTask(YKTVideoPlayer player, YKTInteractBean bean) {
    this.player = player;
    this.bean = bean;
  }

  @Override
  public void run() {
    player.getInteractAdapter().addData(bean);
    // The index is taken after the add, so with 3 messages now in the list it scrolls to position
    // 2.
    player.getRvHuDong().smoothScrollToPosition(player.getInteractAdapter().getData().size() - 1);
    // The list is visible only in fullscreen and danmakuOpen is set.
    if (!player.isIfCurrentIsFullscreen()) {
      player.getRvHuDong().setVisibility(View.GONE);
    } else {
      if (player.danmakuOpen) {  //控件显示
        player.getRvHuDong().setVisibility(View.VISIBLE);
      } else {
        player.getRvHuDong().setVisibility(View.GONE);
      }
    }
  }
}
