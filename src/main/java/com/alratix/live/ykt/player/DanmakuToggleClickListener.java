/*
 * On each click, hides the keyboard, flips the player's danmakuOpen flag and posts the matching
 * visibility update.
 */
package com.alratix.live.ykt.player;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.alratix.common.util.KeyboardUtil;

class DanmakuToggleClickListener implements View.OnClickListener {

  final YKTVideoPlayer player;

  final Context context;

  DanmakuToggleClickListener(YKTVideoPlayer player, Context context) {
    this.player = player;
    this.context = context;
  }

  @Override
  public void onClick(View view) {
    // The cast fails unless the context given is an Activity.
    KeyboardUtil.hideKeyboard((Activity) context);
    player.danmakuOpen = !player.danmakuOpen;
    player.updateDanmakuVisibility();
  }
}
