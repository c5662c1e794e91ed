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

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alratix.common.listener.ClickListener;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Holds typed references to the home screen views, five included sub-layout bindings, and one
 * bindable click listener. Each field is set once, in the constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final MZBannerView banner;

  @NonNull
  public final ImageView bannerSearchView;

  @NonNull
  public final View bannerSpace;

  @NonNull
  public final View homeHeaderLine;

  @NonNull
  public final ImageView homeIvMenuOne;

  @NonNull
  public final ImageView homeIvMenuTwo;

  @NonNull
  public final RImageView ivHead;

  @NonNull
  public final ImageView ivHomeGxk;

  @NonNull
  public final ImageView ivHomeHs;

  @NonNull
  public final ImageView ivHomeZlk;

  @NonNull
  public final ImageView ivHomeZylz;

  @NonNull
  public final ImageView ivRight;

  /**
   * An included sub-layout is exposed as its own binding object rather than as a plain view. It is
   * linked to this binding in the constructor.
   */
  @NonNull
  public final LayoutHomeHotCourseBinding layoutHomeClass;

  @NonNull
  public final LayoutHomeLiveCourseBinding layoutHomeDemonstrationClass;

  @NonNull
  public final LayoutHomeMajorCourseBinding layoutHomeExamClass;

  @NonNull
  public final LayoutHomePublicCourseBinding layoutHomeGxClass;

  @NonNull
  public final LayoutHomeTeacherCourseBinding layoutHomeProcalmClass;

  @NonNull
  public final LinearLayout llGxk;

  @NonNull
  public final LinearLayout llHomeAutonomy;

  @NonNull
  public final LinearLayout llHomeCadresTraining;

  @NonNull
  public final LinearLayout llHomeClass;

  @NonNull
  public final LinearLayout llHomeCourse;

  @NonNull
  public final LinearLayout llHomeInquiry;

  @NonNull
  public final LinearLayout llHomeLiveClass;

  @NonNull
  public final LinearLayout llHomeMaster;

  @NonNull
  public final LinearLayout llHs;

  @NonNull
  public final LinearLayout llZlk;

  @NonNull
  public final View lookBomLine;

  @NonNull
  public final SmartRefreshLayout lrl;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlHomeSearch;

  @NonNull
  public final RelativeLayout rlHomeTitle;

  @NonNull
  public final RRelativeLayout rrlHomeDemonstrationClass;

  @NonNull
  public final RelativeLayout rvHeader;

  @NonNull
  public final TextView textClName;

  @NonNull
  public final TextView tvChoiceClass;

  @NonNull
  public final TextView tvHomeMore;

  @NonNull
  public final RTextView tvLive;

  @NonNull
  public final TextView tvRecommendCourse;

  @NonNull
  public final TextView tvRecommendTeacher;

  @NonNull
  public final View viewGxk;

  @NonNull
  public final View viewHs;

  @NonNull
  public final View viewLL;

  @NonNull
  public final View viewLive;

  @NonNull
  public final View viewRL;

  /**
   * This is the only bindable variable. setHomeData is left to the subclass to define how it is
   * applied.
   */
  @Bindable
  protected ClickListener mHomeData;

  /**
   * Every argument is positional, and many share the type View, LinearLayout or ImageView. The
   * order must match the order of casts in the subclass exactly, because a swap would still
   * compile but bind the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MZBannerView banner, ImageView bannerSearchView, View bannerSpace, View homeHeaderLine,
      ImageView homeIvMenuOne, ImageView homeIvMenuTwo, RImageView ivHead, ImageView ivHomeGxk,
      ImageView ivHomeHs, ImageView ivHomeZlk, ImageView ivHomeZylz, ImageView ivRight,
      LayoutHomeHotCourseBinding layoutHomeClass,
      LayoutHomeLiveCourseBinding layoutHomeDemonstrationClass,
      LayoutHomeMajorCourseBinding layoutHomeExamClass,
      LayoutHomePublicCourseBinding layoutHomeGxClass,
      LayoutHomeTeacherCourseBinding layoutHomeProcalmClass, LinearLayout llGxk,
      LinearLayout llHomeAutonomy, LinearLayout llHomeCadresTraining, LinearLayout llHomeClass,
      LinearLayout llHomeCourse, LinearLayout llHomeInquiry, LinearLayout llHomeLiveClass,
      LinearLayout llHomeMaster, LinearLayout llHs, LinearLayout llZlk, View lookBomLine,
      SmartRefreshLayout lrl, RelativeLayout rlBanner, RelativeLayout rlHomeSearch,
      RelativeLayout rlHomeTitle, RRelativeLayout rrlHomeDemonstrationClass, RelativeLayout rvHeader,
      TextView textClName, TextView tvChoiceClass, TextView tvHomeMore, RTextView tvLive,
      TextView tvRecommendCourse, TextView tvRecommendTeacher, View viewGxk, View viewHs, View viewLL,
      View viewLive, View viewRL) {
    // The base constructor must run first, because setContainedBinding below relies on state that
    // ViewDataBinding sets up.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerSearchView = bannerSearchView;
    this.bannerSpace = bannerSpace;
    this.homeHeaderLine = homeHeaderLine;
    this.homeIvMenuOne = homeIvMenuOne;
    this.homeIvMenuTwo = homeIvMenuTwo;
    this.ivHead = ivHead;
    this.ivHomeGxk = ivHomeGxk;
    this.ivHomeHs = ivHomeHs;
    this.ivHomeZlk = ivHomeZlk;
    this.ivHomeZylz = ivHomeZylz;
    this.ivRight = ivRight;
    this.layoutHomeClass = layoutHomeClass;
    // Registering each included binding with this one routes its rebind requests through this
    // binding. That way, executing this binding's pending bindings also brings the includes up to
    // date. Each include needs its own call.
    setContainedBinding(this.layoutHomeClass);;
    this.layoutHomeDemonstrationClass = layoutHomeDemonstrationClass;
    setContainedBinding(this.layoutHomeDemonstrationClass);;
    this.layoutHomeExamClass = layoutHomeExamClass;
    setContainedBinding(this.layoutHomeExamClass);;
    this.layoutHomeGxClass = layoutHomeGxClass;
    setContainedBinding(this.layoutHomeGxClass);;
    this.layoutHomeProcalmClass = layoutHomeProcalmClass;
    setContainedBinding(this.layoutHomeProcalmClass);;
    this.llGxk = llGxk;
    this.llHomeAutonomy = llHomeAutonomy;
    this.llHomeCadresTraining = llHomeCadresTraining;
    this.llHomeClass = llHomeClass;
    this.llHomeCourse = llHomeCourse;
    this.llHomeInquiry = llHomeInquiry;
    this.llHomeLiveClass = llHomeLiveClass;
    this.llHomeMaster = llHomeMaster;
    this.llHs = llHs;
    this.llZlk = llZlk;
    this.lookBomLine = lookBomLine;
    this.lrl = lrl;
    this.rlBanner = rlBanner;
    this.rlHomeSearch = rlHomeSearch;
    this.rlHomeTitle = rlHomeTitle;
    this.rrlHomeDemonstrationClass = rrlHomeDemonstrationClass;
    this.rvHeader = rvHeader;
    this.textClName = textClName;
    this.tvChoiceClass = tvChoiceClass;
    this.tvHomeMore = tvHomeMore;
    this.tvLive = tvLive;
    this.tvRecommendCourse = tvRecommendCourse;
    this.tvRecommendTeacher = tvRecommendTeacher;
    this.viewGxk = viewGxk;
    this.viewHs = viewHs;
    this.viewLL = viewLL;
    this.viewLive = viewLive;
    this.viewRL = viewRL;
  }

  /**
   * A null listener is passed through to the subclass, which decides what a cleared listener means
   * for the views.
   */
  public abstract void setHomeData(@Nullable ClickListener vhomeData);
}
