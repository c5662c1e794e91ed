/*
 * Gathers typed references to the home screen's views: the refresh container, banner, header and
 * search bar, a set of LinearLayout entry rows with their icons, and five course sections that are
 * themselves bindings of included layouts. A subclass passes all of them through one long
 * protected constructor. That constructor assigns each field once and registers the five section
 * bindings with this one as their container. The click handler field is bindable and set through
 * the abstract setHomeData, whose implementation decides which views receive clicks.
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

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alratix.common.listener.ClickListener;
import com.zhouwei.mzbanner.MZBannerView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final MZBannerView banner;

  @NonNull
  public final ImageView bannerSearchView;

  /**
   * Status bar and divider entries are plain View references, so only View-level calls such as
   * visibility or layout changes are available on them without casting.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView homeIvMenuOne;

  @NonNull
  public final ImageView homeIvMenuTwo;

  /**
   * RImageView, RRelativeLayout and RTextView keep their library types so callers can use those
   * classes' own APIs without casting.
   */
  @NonNull
  public final RImageView avatar;

  @NonNull
  public final ImageView ivHomeGxk;

  @NonNull
  public final ImageView ivHomeHs;

  @NonNull
  public final ImageView ivHomeZlk;

  @NonNull
  public final ImageView ivHomeZylz;

  @NonNull
  public final ImageView iconHot;

  /**
   * Included sections are exposed as their own bindings, so their inner views are reached through
   * these fields rather than directly on this class.
   */
  @NonNull
  public final LayoutHomeHotCourseBinding hotCourseSection;

  @NonNull
  public final LayoutHomeLiveCourseBinding liveCourseSection;

  @NonNull
  public final LayoutHomeMajorCourseBinding majorCourseSection;

  @NonNull
  public final LayoutHomePublicCourseBinding publicCourseSection;

  @NonNull
  public final LayoutHomeTeacherCourseBinding teacherCourseSection;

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
  public final LinearLayout shortcutRowFive;

  @NonNull
  public final LinearLayout llHomeMaster;

  @NonNull
  public final LinearLayout llHs;

  @NonNull
  public final LinearLayout shortcutRowTen;

  @NonNull
  public final View headerBottomLine;

  /**
   * Typed as SmartRefreshLayout so callers reach its refresh API directly instead of casting a
   * generic layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RRelativeLayout rrlHomeDemonstrationClass;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tvHomeMore;

  @NonNull
  public final RTextView tvLive;

  @NonNull
  public final TextView hotLabel;

  @NonNull
  public final TextView tvRecommendTeacher;

  @NonNull
  public final View viewGxk;

  @NonNull
  public final View dotTwo;

  @NonNull
  public final View viewLL;

  @NonNull
  public final View viewLive;

  @NonNull
  public final View viewRL;

  /**
   * Bindable click handler for the home screen, held here and applied to views by the implementing
   * subclass.
   */
  @Bindable
  protected ClickListener mHomeData;

  /**
   * Argument order must match the assignments exactly; most parameters share types such as
   * ImageView, LinearLayout, View or TextView, so a misordered call compiles and silently swaps
   * views, for example viewLL passed where viewRL belongs.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MZBannerView banner, ImageView bannerSearchView, View statusBar, View headerDivider,
      ImageView homeIvMenuOne, ImageView homeIvMenuTwo, RImageView avatar, ImageView ivHomeGxk,
      ImageView ivHomeHs, ImageView ivHomeZlk, ImageView ivHomeZylz, ImageView iconHot,
      LayoutHomeHotCourseBinding hotCourseSection,
      LayoutHomeLiveCourseBinding liveCourseSection,
      LayoutHomeMajorCourseBinding majorCourseSection,
      LayoutHomePublicCourseBinding publicCourseSection,
      LayoutHomeTeacherCourseBinding teacherCourseSection, LinearLayout llGxk,
      LinearLayout llHomeAutonomy, LinearLayout llHomeCadresTraining, LinearLayout llHomeClass,
      LinearLayout llHomeCourse, LinearLayout llHomeInquiry, LinearLayout shortcutRowFive,
      LinearLayout llHomeMaster, LinearLayout llHs, LinearLayout shortcutRowTen, View headerBottomLine,
      SmartRefreshLayout refreshLayout, RelativeLayout rlBanner, RelativeLayout searchLayout,
      RelativeLayout titleLayout, RRelativeLayout rrlHomeDemonstrationClass, RelativeLayout toolbarLayout,
      TextView titleText, TextView subtitleText, TextView tvHomeMore, RTextView tvLive,
      TextView hotLabel, TextView tvRecommendTeacher, View viewGxk, View dotTwo, View viewLL,
      View viewLive, View viewRL) {
    // The observable field count goes to the base class unchanged, which sizes its storage for
    // watched observable fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerSearchView = bannerSearchView;
    this.statusBar = statusBar;
    this.headerDivider = headerDivider;
    this.homeIvMenuOne = homeIvMenuOne;
    this.homeIvMenuTwo = homeIvMenuTwo;
    this.avatar = avatar;
    this.ivHomeGxk = ivHomeGxk;
    this.ivHomeHs = ivHomeHs;
    this.ivHomeZlk = ivHomeZlk;
    this.ivHomeZylz = ivHomeZylz;
    this.iconHot = iconHot;
    this.hotCourseSection = hotCourseSection;
    // Each section binding is registered with this binding as its container, so a rebind a section
    // requests is routed through this parent; a section added without this call would schedule its
    // own passes.
    setContainedBinding(this.hotCourseSection);;
    this.liveCourseSection = liveCourseSection;
    setContainedBinding(this.liveCourseSection);;
    this.majorCourseSection = majorCourseSection;
    setContainedBinding(this.majorCourseSection);;
    this.publicCourseSection = publicCourseSection;
    setContainedBinding(this.publicCourseSection);;
    this.teacherCourseSection = teacherCourseSection;
    setContainedBinding(this.teacherCourseSection);;
    this.llGxk = llGxk;
    this.llHomeAutonomy = llHomeAutonomy;
    this.llHomeCadresTraining = llHomeCadresTraining;
    this.llHomeClass = llHomeClass;
    this.llHomeCourse = llHomeCourse;
    this.llHomeInquiry = llHomeInquiry;
    this.shortcutRowFive = shortcutRowFive;
    this.llHomeMaster = llHomeMaster;
    this.llHs = llHs;
    this.shortcutRowTen = shortcutRowTen;
    this.headerBottomLine = headerBottomLine;
    this.refreshLayout = refreshLayout;
    this.rlBanner = rlBanner;
    this.searchLayout = searchLayout;
    this.titleLayout = titleLayout;
    this.rrlHomeDemonstrationClass = rrlHomeDemonstrationClass;
    this.toolbarLayout = toolbarLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tvHomeMore = tvHomeMore;
    this.tvLive = tvLive;
    this.hotLabel = hotLabel;
    this.tvRecommendTeacher = tvRecommendTeacher;
    this.viewGxk = viewGxk;
    this.dotTwo = dotTwo;
    this.viewLL = viewLL;
    this.viewLive = viewLive;
    this.viewRL = viewRL;
  }

  /**
   * Null is allowed by the annotation; which views the handler reaches, and when, is left to the
   * implementation.
   */
  public abstract void setHomeData(@Nullable ClickListener vhomeData);
}
