/*
 * Abstract data-binding base for a training-plan detail screen. It holds a cover and plan header
 * inside a FadingScrollView, three parallel course sections named Must, Xuan and Free, an empty
 * state and a bottom bar. Each section has the same eleven fields: a RelativeLayout container, a
 * RecyclerView, a check-all row of layout, image and text, and texts for title, config, count,
 * count limit, hour and hour limit. The generated subclass passes all fifty views in parameter
 * order and implements setHandler for the bindable mHandler slot.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

public abstract class ActivityNewTrainplanDetailBinding extends ViewDataBinding {
  /**
   * Every field is final and set only by the constructor, so changing the layout means changing
   * the fields, this constructor and the subclass call together.
   */
  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final com.alratix.widget.FadingScrollView scrollView;

  /**
   * ivAiChoseCourse goes with rlAiChoseCourse by name; rlAiChoseCourse is declared as a
   * LinearLayout despite its prefix.
   */
  @NonNull
  public final android.widget.ImageView ivAiChoseCourse;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivEmptyData;

  /**
   * The image part of the Free check-all row, matched by ivMustCheckAll and ivXuanCheckAll. This
   * class sets no image on any of them.
   */
  @NonNull
  public final android.widget.ImageView ivFreeCheckAll;

  @NonNull
  public final android.widget.ImageView ivMustCheckAll;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.ImageView ivXuanCheckAll;

  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final android.widget.LinearLayout rlAiChoseCourse;

  /**
   * The container of the Xuan check-all row; rlFreeCheckAll and rlMustCheckAll below play the same
   * role for the other sections.
   */
  @NonNull
  public final android.widget.RelativeLayout rlXuanCheckAll;

  /**
   * Despite the ll prefix, llFreeCourse, llMustCourse and llXuanCourse are RelativeLayouts; work
   * with them by their declared type.
   */
  @NonNull
  public final android.widget.RelativeLayout llFreeCourse;

  @NonNull
  public final android.widget.RelativeLayout rlFreeCheckAll;

  @NonNull
  public final android.widget.RelativeLayout llMustCourse;

  @NonNull
  public final android.widget.RelativeLayout rlMustCheckAll;

  @NonNull
  public final android.widget.RelativeLayout llXuanCourse;

  /**
   * Each section list is its own RecyclerView and needs its own adapter and layout manager before
   * it shows items.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFreeCourse;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMustCourse;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvXuanCourse;

  @NonNull
  public final android.widget.TextView tvActivationPlan;

  @NonNull
  public final android.widget.TextView tvAddCourse;

  /**
   * Each section pairs Count with CountLimit and Hour with HourLimit. Only the views are held
   * here, so the screen code writes both numbers of each pair.
   */
  @NonNull
  public final android.widget.TextView tvMustCount;

  @NonNull
  public final android.widget.TextView tvMustCountLimit;

  @NonNull
  public final android.widget.TextView tvMustHour;

  @NonNull
  public final android.widget.TextView tvMustHourLimit;

  @NonNull
  public final android.widget.TextView tvEmptyData;

  /**
   * Declared with the library type RTextView rather than TextView, so that type's own methods are
   * reachable only through this field.
   */
  @NonNull
  public final com.ruffian.library.widget.RTextView tvFastAddCourse;

  @NonNull
  public final android.widget.TextView tvFreeCount;

  @NonNull
  public final android.widget.TextView tvFreeCheckAll;

  @NonNull
  public final android.widget.TextView tvFreeConfig;

  @NonNull
  public final android.widget.TextView tvFreeTitle;

  @NonNull
  public final android.widget.TextView tvFreeHour;

  @NonNull
  public final android.widget.TextView tvFreeHourLimit;

  /**
   * tvFreeCountLimit comes after tvFreeHourLimit in both the field list and the constructor,
   * unlike the Must and Xuan groups; the subclass call must follow this exact order.
   */
  @NonNull
  public final android.widget.TextView tvFreeCountLimit;

  @NonNull
  public final android.widget.TextView tvMustCheckAll;

  @NonNull
  public final android.widget.TextView tvMustConfig;

  @NonNull
  public final android.widget.TextView tvMustTitle;

  @NonNull
  public final android.widget.TextView tvPlanInfo;

  @NonNull
  public final android.widget.TextView tvPlanName;

  @NonNull
  public final android.widget.TextView tvSelectDes;

  @NonNull
  public final android.widget.TextView tvTotalHour;

  /**
   * rlTitle is a TextView despite its prefix, and sits between tvTotalHour and tvXuanCheckAll in
   * the parameter list.
   */
  @NonNull
  public final android.widget.TextView rlTitle;

  @NonNull
  public final android.widget.TextView tvXuanCheckAll;

  @NonNull
  public final android.widget.TextView tvXuanConfig;

  @NonNull
  public final android.widget.TextView tvXuanTitle;

  @NonNull
  public final android.widget.TextView tvXuanCount;

  @NonNull
  public final android.widget.TextView tvXuanCountLimit;

  @NonNull
  public final android.widget.TextView tvXuanHour;

  @NonNull
  public final android.widget.TextView tvXuanHourLimit;

  /**
   * The bindable listener slot is named mHandler, while the abstract setter is setHandler; this
   * class never assigns it.
   */
  @Bindable
  protected ClickListener mHandler;

  /**
   * Fifty views follow the three base arguments, twenty-nine of them declared TextView, so a
   * swapped pair in the subclass call would compile and silently mislabel fields.
   */
  protected ActivityNewTrainplanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llBottom,
      com.alratix.widget.FadingScrollView scrollView,
      android.widget.ImageView ivAiChoseCourse,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivEmptyData,
      android.widget.ImageView ivFreeCheckAll,
      android.widget.ImageView ivMustCheckAll,
      android.widget.ImageView ivCover,
      android.widget.ImageView ivXuanCheckAll,
      android.widget.LinearLayout llEmpty,
      android.widget.LinearLayout rlAiChoseCourse,
      android.widget.RelativeLayout rlXuanCheckAll,
      android.widget.RelativeLayout llFreeCourse,
      android.widget.RelativeLayout rlFreeCheckAll,
      android.widget.RelativeLayout llMustCourse,
      android.widget.RelativeLayout rlMustCheckAll,
      android.widget.RelativeLayout llXuanCourse,
      androidx.recyclerview.widget.RecyclerView rvFreeCourse,
      androidx.recyclerview.widget.RecyclerView rvMustCourse,
      androidx.recyclerview.widget.RecyclerView rvXuanCourse,
      android.widget.TextView tvActivationPlan,
      android.widget.TextView tvAddCourse,
      android.widget.TextView tvMustCount,
      android.widget.TextView tvMustCountLimit,
      android.widget.TextView tvMustHour,
      android.widget.TextView tvMustHourLimit,
      android.widget.TextView tvEmptyData,
      com.ruffian.library.widget.RTextView tvFastAddCourse,
      android.widget.TextView tvFreeCount,
      android.widget.TextView tvFreeCheckAll,
      android.widget.TextView tvFreeConfig,
      android.widget.TextView tvFreeTitle,
      android.widget.TextView tvFreeHour,
      android.widget.TextView tvFreeHourLimit,
      android.widget.TextView tvFreeCountLimit,
      android.widget.TextView tvMustCheckAll,
      android.widget.TextView tvMustConfig,
      android.widget.TextView tvMustTitle,
      android.widget.TextView tvPlanInfo,
      android.widget.TextView tvPlanName,
      android.widget.TextView tvSelectDes,
      android.widget.TextView tvTotalHour,
      android.widget.TextView rlTitle,
      android.widget.TextView tvXuanCheckAll,
      android.widget.TextView tvXuanConfig,
      android.widget.TextView tvXuanTitle,
      android.widget.TextView tvXuanCount,
      android.widget.TextView tvXuanCountLimit,
      android.widget.TextView tvXuanHour,
      android.widget.TextView tvXuanHourLimit) {
    // No setContainedBinding call follows, since none of the fields is an included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.scrollView = scrollView;
    this.ivAiChoseCourse = ivAiChoseCourse;
    this.ivBack = ivBack;
    this.ivEmptyData = ivEmptyData;
    this.ivFreeCheckAll = ivFreeCheckAll;
    this.ivMustCheckAll = ivMustCheckAll;
    this.ivCover = ivCover;
    this.ivXuanCheckAll = ivXuanCheckAll;
    this.llEmpty = llEmpty;
    this.rlAiChoseCourse = rlAiChoseCourse;
    this.rlXuanCheckAll = rlXuanCheckAll;
    this.llFreeCourse = llFreeCourse;
    this.rlFreeCheckAll = rlFreeCheckAll;
    this.llMustCourse = llMustCourse;
    this.rlMustCheckAll = rlMustCheckAll;
    this.llXuanCourse = llXuanCourse;
    this.rvFreeCourse = rvFreeCourse;
    this.rvMustCourse = rvMustCourse;
    this.rvXuanCourse = rvXuanCourse;
    this.tvActivationPlan = tvActivationPlan;
    this.tvAddCourse = tvAddCourse;
    this.tvMustCount = tvMustCount;
    this.tvMustCountLimit = tvMustCountLimit;
    this.tvMustHour = tvMustHour;
    this.tvMustHourLimit = tvMustHourLimit;
    this.tvEmptyData = tvEmptyData;
    this.tvFastAddCourse = tvFastAddCourse;
    this.tvFreeCount = tvFreeCount;
    this.tvFreeCheckAll = tvFreeCheckAll;
    this.tvFreeConfig = tvFreeConfig;
    this.tvFreeTitle = tvFreeTitle;
    this.tvFreeHour = tvFreeHour;
    this.tvFreeHourLimit = tvFreeHourLimit;
    this.tvFreeCountLimit = tvFreeCountLimit;
    this.tvMustCheckAll = tvMustCheckAll;
    this.tvMustConfig = tvMustConfig;
    this.tvMustTitle = tvMustTitle;
    this.tvPlanInfo = tvPlanInfo;
    this.tvPlanName = tvPlanName;
    this.tvSelectDes = tvSelectDes;
    this.tvTotalHour = tvTotalHour;
    this.rlTitle = rlTitle;
    this.tvXuanCheckAll = tvXuanCheckAll;
    this.tvXuanConfig = tvXuanConfig;
    this.tvXuanTitle = tvXuanTitle;
    this.tvXuanCount = tvXuanCount;
    this.tvXuanCountLimit = tvXuanCountLimit;
    this.tvXuanHour = tvXuanHour;
    this.tvXuanHourLimit = tvXuanHourLimit;
  }

  public abstract void setHandler(@Nullable ClickListener handler);
}
