/*
 * Declares the typed view fields of the live playback room layout and its bindable click handler.
 * A subclass fills these fields from its slot array through the constructor and implements
 * setHandler.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ruffian.library.widget.RTextView;
import com.alratix.common.listener.ClickListener;
import com.alratix.live.ykt.player.YKTPlayBackVideoPlayerWithNext;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 直播回放页面
 */
public abstract class ActivityLivePlayBackRoomBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ClickListener handler;
  // views
  @NonNull
  public final ImageView backImage;
  @NonNull
  public final ImageView shareImage;
  @NonNull
  public final MagicIndicator magicIndicator;
  @NonNull
  public final RelativeLayout rlLive;
  @NonNull
  public final TextView tvLiveName;
  @NonNull
  public final RTextView tvLiveType;
  @NonNull
  public final ViewPager viewPager;
  @NonNull
  public final YKTPlayBackVideoPlayerWithNext yktVideoPlayer;

  /**
   * Only stores the view references passed in. No included binding is registered, and the subclass
   * passes 0 as the local field count.
   */
  protected ActivityLivePlayBackRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView shareImage, MagicIndicator magicIndicator,
      RelativeLayout rlLive,
      TextView tvLiveName, RTextView tvLiveType, ViewPager viewPager,
      YKTPlayBackVideoPlayerWithNext yktVideoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.magicIndicator = magicIndicator;
    this.rlLive = rlLive;
    this.tvLiveName = tvLiveName;
    this.tvLiveType = tvLiveType;
    this.viewPager = viewPager;
    this.yktVideoPlayer = yktVideoPlayer;
  }

  /**
   * The subclass stores the handler and applies it to the back and share images on its next
   * rebind. Null is accepted.
   */
  public abstract void setHandler(@Nullable ClickListener Handler);

}
