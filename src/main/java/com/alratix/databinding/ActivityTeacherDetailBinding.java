/*
 * Declares the views of a teacher detail screen, a click handler variable, and two nested bindings
 * for a title bar and a header. The views include a video player with a cover image, an about
 * section, a tabbed pager, and two lists with their empty-state layouts. Both nested bindings are
 * registered with setContainedBinding so that this binding acts as their parent. The subclass
 * fills every field through the constructor.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alratix.MyJzvdStd;
import com.alratix.common.listener.ClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityTeacherDetailBinding extends ViewDataBinding {
  @NonNull
  public final HeaderviewTeacherDetailBinding headerView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final MyJzvdStd videoPlayer;

  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final LinearLayout recommendEmptyLayout;

  @NonNull
  public final MagicIndicator hotIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  @NonNull
  public final IncludeMainTitleBinding mainTitle;

  @NonNull
  public final TextView emptyDataText;

  @NonNull
  public final ViewPager hotCoursePager;

  @Bindable
  protected ClickListener handler;

  /**
   * Each argument is stored as given, so the caller decides which located view fills which role.
   * _localFieldCount counts the observable fields the subclass watches.
   */
  protected ActivityTeacherDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderviewTeacherDetailBinding headerView, ImageView coverImage,
      MyJzvdStd videoPlayer, LinearLayout aboutLayout, LinearLayout emptyLayout,
      LinearLayout recommendLayout, LinearLayout recommendEmptyLayout,
      MagicIndicator hotIndicator, RecyclerView recyclerView, RecyclerView recommendRecyclerView,
      IncludeMainTitleBinding mainTitle, TextView emptyDataText, ViewPager hotCoursePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    // Registering the included binding right after storing it makes this binding its container, so
    // rebind requests from the child are passed up through this one.
    setContainedBinding(this.headerView);
    this.coverImage = coverImage;
    this.videoPlayer = videoPlayer;
    this.aboutLayout = aboutLayout;
    this.emptyLayout = emptyLayout;
    this.recommendLayout = recommendLayout;
    this.recommendEmptyLayout = recommendEmptyLayout;
    this.hotIndicator = hotIndicator;
    this.recyclerView = recyclerView;
    this.recommendRecyclerView = recommendRecyclerView;
    this.mainTitle = mainTitle;
    // Registers the title bar binding with this binding as its container, as done for the header.
    setContainedBinding(this.mainTitle);
    this.emptyDataText = emptyDataText;
    this.hotCoursePager = hotCoursePager;
  }

  /**
   * Abstract, so the subclass decides whether setting the handler also schedules a rebind.
   */
  public abstract void setHandler(@Nullable ClickListener handler);
}
