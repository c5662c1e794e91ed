/*
 * Declares typed fields for the live details screen: app bar, share and collect icons, a
 * background image, two video player views, info and bottom bars, a tab indicator with its pager,
 * and text views for title, time, status, count, tags, price, intro and detail. Two included
 * layouts, a time hint and a white main title, are held as nested bindings rather than views. The
 * protected constructor stores each argument in a final field once and registers both nested
 * bindings as contained by this one; setHandler is left to a subclass.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.alratix.MyJzvdStd;
import com.alratix.common.listener.ClickListener;
import com.alratix.live.ykt.player.YKTPlayBackVideoPlayerWithNext;
import com.alratix.view.LineSpaceExtraTextView;
import com.alratix.widget.TagTextView;
import com.alratix.widget.viewpager.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityLiveDetailsBinding extends ViewDataBinding {
  /**
   * Only stores the reference for subclasses; attaching it to any view is the subclass's job.
   */
  @Bindable
  protected ClickListener handler;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLiveBg;

  @NonNull
  public final MyJzvdStd videoPlayer;

  /**
   * Nested binding of an included layout, reached as one object; setContainedBinding in the
   * constructor links it to this binding.
   */
  @NonNull
  public final LayoutLiveTimeHintBinding liveTimeHint;

  @NonNull
  public final IncludeMainTitleWhiteBinding mainTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlTopContent;

  @NonNull
  public final RelativeLayout rlLiveInfo;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RRelativeLayout rrlBuy;

  @NonNull
  public final RelativeLayout rlTeacher;

  @NonNull
  public final RelativeLayout rlPlayback;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final RelativeLayout rlBottomBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TagTextView tvTags;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RTextView tvBuy;

  @NonNull
  public final LineSpaceExtraTextView tvIntro;

  @NonNull
  public final LineSpaceExtraTextView tvDetail;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final YKTPlayBackVideoPlayerWithNext playbackPlayer;

  /**
   * Parameters are positional and many share a type (six RelativeLayouts, five plain TextViews,
   * three ImageViews), so a subclass must pass them in exactly this order; a swap compiles and
   * binds the wrong view.
   */
  protected ActivityLiveDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView ivShare, ImageView ivCollect, ImageView ivLiveBg,
      MyJzvdStd videoPlayer, LayoutLiveTimeHintBinding liveTimeHint,
      IncludeMainTitleWhiteBinding mainTitle, View viewDivider, MagicIndicator magicIndicator,
      RelativeLayout rlTopContent, RelativeLayout rlLiveInfo, RelativeLayout rlComment,
      RRelativeLayout rrlBuy, RelativeLayout rlTeacher, RelativeLayout rlPlayback,
      LinearLayout llTabs, RelativeLayout rlBottomBar, TextView tvTitle, TextView tvTime,
      TextView tvStatus, TextView tvCount, TagTextView tvTags, TextView tvPrice, RTextView tvBuy,
      LineSpaceExtraTextView tvIntro, LineSpaceExtraTextView tvDetail, NoScrollViewPager viewPager,
      YKTPlayBackVideoPlayerWithNext playbackPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivShare = ivShare;
    this.ivCollect = ivCollect;
    this.ivLiveBg = ivLiveBg;
    this.videoPlayer = videoPlayer;
    this.liveTimeHint = liveTimeHint;
    // Each nested binding is registered right after its field is assigned, so both are linked
    // before the constructor returns.
    setContainedBinding(this.liveTimeHint);
    this.mainTitle = mainTitle;
    setContainedBinding(this.mainTitle);
    this.viewDivider = viewDivider;
    this.magicIndicator = magicIndicator;
    this.rlTopContent = rlTopContent;
    this.rlLiveInfo = rlLiveInfo;
    this.rlComment = rlComment;
    this.rrlBuy = rrlBuy;
    this.rlTeacher = rlTeacher;
    this.rlPlayback = rlPlayback;
    this.llTabs = llTabs;
    this.rlBottomBar = rlBottomBar;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.tvStatus = tvStatus;
    this.tvCount = tvCount;
    this.tvTags = tvTags;
    this.tvPrice = tvPrice;
    this.tvBuy = tvBuy;
    this.tvIntro = tvIntro;
    this.tvDetail = tvDetail;
    this.viewPager = viewPager;
    this.playbackPlayer = playbackPlayer;
  }

  /**
   * Abstract here; the subclass decides whether setting a handler schedules a rebind.
   */
  public abstract void setHandler(@Nullable ClickListener handler);
}
