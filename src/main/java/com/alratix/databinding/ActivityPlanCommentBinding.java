/*
 * Declares typed references to the views of a plan comment screen. It has four RatingBars, each
 * with a LinearLayout and a level TextView of matching name, and a comment input. There are also
 * two icons, several texts, a submit label, a bottom area and the RRelativeLayout named
 * addDesInfo. The constructor only stores the 23 views in final fields. A subclass must implement
 * setHandler, the only declared way to supply the click handler.
 */
package com.alratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alratix.common.listener.ClickListener;

public abstract class ActivityPlanCommentBinding extends ViewDataBinding {
  @NonNull
  public final com.ruffian.library.widget.RRelativeLayout addDesInfo;

  @NonNull
  public final android.widget.RelativeLayout bottomLayout;

  @NonNull
  public final android.widget.LinearLayout llLearningContent;

  @NonNull
  public final android.widget.EditText etComment;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivNoName;

  @NonNull
  public final android.widget.LinearLayout llOverallFeeling;

  @NonNull
  public final android.widget.LinearLayout llPlatformServices;

  @NonNull
  public final android.widget.RatingBar ratingLearning;

  @NonNull
  public final android.widget.RatingBar ratingOverall;

  @NonNull
  public final android.widget.RatingBar ratingPlatform;

  @NonNull
  public final android.widget.RatingBar ratingOperating;

  @NonNull
  public final android.widget.TextView totalNum;

  @NonNull
  public final android.widget.TextView tvLearningLevel;

  @NonNull
  public final android.widget.TextView tvDes;

  @NonNull
  public final android.widget.TextView tvEvaluationNum;

  @NonNull
  public final android.widget.TextView tvNoName;

  @NonNull
  public final android.widget.TextView tvOverallLevel;

  @NonNull
  public final android.widget.TextView tvPlatformLevel;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvOperatingLevel;

  @NonNull
  public final android.widget.LinearLayout llOperatingExperience;

  @NonNull
  public final android.view.View viewBottomAbove;

  /**
   * Marked bindable but, unlike the payment bindings, given no getHandler here, so outside this
   * package it is reachable only from subclasses.
   */
  @Bindable
  protected ClickListener mHandler;

  /**
   * The parameters arrive in a fixed order, and many share a type (nine TextViews, four
   * RatingBars, four LinearLayouts). A swapped argument still compiles and silently binds the
   * wrong view, so callers must match this order exactly.
   */
  protected ActivityPlanCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ruffian.library.widget.RRelativeLayout addDesInfo,
      android.widget.RelativeLayout bottomLayout,
      android.widget.LinearLayout llLearningContent,
      android.widget.EditText etComment,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivNoName,
      android.widget.LinearLayout llOverallFeeling,
      android.widget.LinearLayout llPlatformServices,
      android.widget.RatingBar ratingLearning,
      android.widget.RatingBar ratingOverall,
      android.widget.RatingBar ratingPlatform,
      android.widget.RatingBar ratingOperating,
      android.widget.TextView totalNum,
      android.widget.TextView tvLearningLevel,
      android.widget.TextView tvDes,
      android.widget.TextView tvEvaluationNum,
      android.widget.TextView tvNoName,
      android.widget.TextView tvOverallLevel,
      android.widget.TextView tvPlatformLevel,
      android.widget.TextView tvSubmit,
      android.widget.TextView tvOperatingLevel,
      android.widget.LinearLayout llOperatingExperience,
      android.view.View viewBottomAbove) {
    // The superclass receives the count of observed local fields; the views are only stored here,
    // and no listeners are attached.
    super(_bindingComponent, _root, _localFieldCount);
    this.addDesInfo = addDesInfo;
    this.bottomLayout = bottomLayout;
    this.llLearningContent = llLearningContent;
    this.etComment = etComment;
    this.ivClose = ivClose;
    this.ivNoName = ivNoName;
    this.llOverallFeeling = llOverallFeeling;
    this.llPlatformServices = llPlatformServices;
    this.ratingLearning = ratingLearning;
    this.ratingOverall = ratingOverall;
    this.ratingPlatform = ratingPlatform;
    this.ratingOperating = ratingOperating;
    this.totalNum = totalNum;
    this.tvLearningLevel = tvLearningLevel;
    this.tvDes = tvDes;
    this.tvEvaluationNum = tvEvaluationNum;
    this.tvNoName = tvNoName;
    this.tvOverallLevel = tvOverallLevel;
    this.tvPlatformLevel = tvPlatformLevel;
    this.tvSubmit = tvSubmit;
    this.tvOperatingLevel = tvOperatingLevel;
    this.llOperatingExperience = llOperatingExperience;
    this.viewBottomAbove = viewBottomAbove;
  }

  /**
   * Abstract, so the handler can only be set through a concrete subclass; this class itself never
   * writes mHandler.
   */
  public abstract void setHandler(@Nullable ClickListener handler);
}
