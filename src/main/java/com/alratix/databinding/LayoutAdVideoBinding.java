/*
 * Declares typed view references for the ad-video layout and the bindable click listener that
 * implementations attach to some of those views. A subclass passes the nine views once, in
 * constructor order, after mapBindings has found them. setData is the only setter for the
 * listener. All view fields are final, so the set of views is fixed for the life of the binding.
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

import com.alratix.MyADVideoPlayer;
import com.alratix.common.listener.ClickListener;

public abstract class LayoutAdVideoBinding extends ViewDataBinding {

  @NonNull
  public final MyADVideoPlayer gsyAdVideoPlayer;
  @NonNull
  public final ImageView adFinishImage;
  @NonNull
  public final ImageView adCloseImage;
  @NonNull
  public final TextView playVideoHint;
  @NonNull
  public final RelativeLayout adLayout;
  @NonNull
  public final RelativeLayout skipLayout;
  @NonNull
  public final RelativeLayout finishAdView;
  @NonNull
  public final TextView skipText;
  @NonNull
  public final View clickOverlay;
  @Bindable
  protected ClickListener data;

  protected LayoutAdVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyADVideoPlayer gsyAdVideoPlayer, ImageView adFinishImage, ImageView adCloseImage,
      TextView playVideoHint, RelativeLayout adLayout, RelativeLayout skipLayout,
      RelativeLayout finishAdView, TextView skipText, View clickOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gsyAdVideoPlayer = gsyAdVideoPlayer;
    this.adFinishImage = adFinishImage;
    this.adCloseImage = adCloseImage;
    this.playVideoHint = playVideoHint;
    this.adLayout = adLayout;
    this.skipLayout = skipLayout;
    this.finishAdView = finishAdView;
    this.skipText = skipText;
    this.clickOverlay = clickOverlay;
  }

  public abstract void setData(@Nullable ClickListener data);
}
