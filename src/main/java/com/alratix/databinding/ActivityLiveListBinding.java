/*
 * Abstract data-binding base for a live list screen. It holds a filter bar, a filter panel of
 * option texts with reset and confirm texts, a refresh layout around the list, and two included
 * layouts. The generated subclass passes the views into the protected constructor in parameter
 * order and implements setHandler for the bindable handler slot. No filter state is kept here,
 * only view references and the listener slot.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alratix.common.listener.ClickListener;
import com.ruffian.library.widget.RRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for the live list layout: the filter bar, the slide-in filter panel and the list. titleBar and
 * searchResult are bindings of included layouts.
 */
public abstract class ActivityLiveListBinding extends ViewDataBinding {
  @NonNull
  public final TextView canValidLearnHour;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final ImageView ivFilterArrow;

  /**
   * A binding of an included layout, not a view, and one of the two fields registered as contained
   * in the constructor.
   */
  @NonNull
  public final LayoutSearchNumTitleBinding searchResult;

  /**
   * line1 to line3 are typed as plain View, so without a cast only View methods such as visibility
   * apply.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView notValidLearnHour;

  /**
   * The option texts come in groups by name: payType, tvLive and tvCourse, plus the ValidLearnHour
   * texts. This class holds no selected value, so the screen code must track which option is
   * active.
   */
  @NonNull
  public final TextView payTypeAll;

  @NonNull
  public final TextView payTypeFree;

  @NonNull
  public final TextView payTypePay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * llFilterContent is an RRelativeLayout despite its ll prefix; work with it by its declared
   * type.
   */
  @NonNull
  public final RRelativeLayout llFilterContent;

  @NonNull
  public final RelativeLayout rlFilterLayout;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final IncludeMainTitleBinding titleBar;

  @NonNull
  public final TextView tvCourseMajor;

  @NonNull
  public final TextView tvCoursePublic;

  @NonNull
  public final TextView tvLiveEnd;

  @NonNull
  public final TextView tvLiveNotStart;

  @NonNull
  public final TextView tvLiveStart;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvValidLearnHour;

  @Bindable
  protected ClickListener handler;

  /**
   * Twenty-eight arguments follow the base three, most of them TextViews, so a swapped pair in the
   * subclass call would compile and silently mislabel fields.
   */
  protected ActivityLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView canValidLearnHour,
      TextView tvCourse,
      ImageView ivFilterArrow,
      LayoutSearchNumTitleBinding searchResult,
      View line1,
      View line2,
      View line3,
      LinearLayout llFilter,
      LinearLayout llSearch,
      TextView notValidLearnHour,
      TextView payTypeAll,
      TextView payTypeFree,
      TextView payTypePay,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      RRelativeLayout llFilterContent,
      RelativeLayout rlFilterLayout,
      TextView tvStatus,
      IncludeMainTitleBinding titleBar,
      TextView tvCourseMajor,
      TextView tvCoursePublic,
      TextView tvLiveEnd,
      TextView tvLiveNotStart,
      TextView tvLiveStart,
      TextView tvReset,
      TextView tvFilter,
      TextView tvSure,
      TextView tvValidLearnHour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canValidLearnHour = canValidLearnHour;
    this.tvCourse = tvCourse;
    this.ivFilterArrow = ivFilterArrow;
    this.searchResult = searchResult;
    // Both includes are registered as contained, each right after its own field is assigned, so
    // each include's rebind requests route through this binding.
    setContainedBinding(this.searchResult);
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llFilter = llFilter;
    this.llSearch = llSearch;
    this.notValidLearnHour = notValidLearnHour;
    this.payTypeAll = payTypeAll;
    this.payTypeFree = payTypeFree;
    this.payTypePay = payTypePay;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.llFilterContent = llFilterContent;
    this.rlFilterLayout = rlFilterLayout;
    this.tvStatus = tvStatus;
    this.titleBar = titleBar;
    setContainedBinding(this.titleBar);
    this.tvCourseMajor = tvCourseMajor;
    this.tvCoursePublic = tvCoursePublic;
    this.tvLiveEnd = tvLiveEnd;
    this.tvLiveNotStart = tvLiveNotStart;
    this.tvLiveStart = tvLiveStart;
    this.tvReset = tvReset;
    this.tvFilter = tvFilter;
    this.tvSure = tvSure;
    this.tvValidLearnHour = tvValidLearnHour;
  }

  public abstract void setHandler(@Nullable ClickListener handler);
}
