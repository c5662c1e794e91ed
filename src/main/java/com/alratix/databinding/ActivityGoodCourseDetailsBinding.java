/*
 * Abstract data-binding base for a course details screen: a video player, an included ad layout,
 * course and teacher texts, a rating bar, comment and recommendation lists under a refresh layout,
 * and a bottom bar. The generated subclass passes every view into the protected constructor in
 * parameter order and implements setClickHandler for the bindable mClickHandler slot. Only
 * adLayout is a nested binding, so only it is registered as contained. The rest are final view
 * references fixed at construction.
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

import com.alratix.MyJzvdStd;
import com.alratix.common.listener.ClickListener;
import com.alratix.view.MyRatingBar;
import com.alratix.widget.FadingScrollView;
import com.ruffian.library.widget.RImageView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for the course details layout: video, ad include, course and teacher info, comments and
 * recommendations. adLayout is the binding of the included ad video layout.
 */
public abstract class ActivityGoodCourseDetailsBinding extends ViewDataBinding {
  /**
   * Declared as this app's FadingScrollView rather than a platform ScrollView, so its scroll
   * behaviour comes from that class.
   */
  @NonNull
  public final FadingScrollView scrollView;

  @NonNull
  public final LayoutAdVideoBinding adLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivEmptyData;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RImageView ivTeacherHead;

  @NonNull
  public final MyJzvdStd videoPlayer;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final LinearLayout noRecommendView;

  @NonNull
  public final MyRatingBar ratingBar;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout commentTitleLayout;

  @NonNull
  public final RelativeLayout courseDesLayout;

  @NonNull
  public final RelativeLayout commentContentLayout;

  /**
   * rvComment and rvRecommend are separate lists, and each needs its own adapter and layout
   * manager from the screen code before it shows items.
   */
  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * The refresh layout and footerView are passed in separately, and this class does not link them,
   * so any pairing is left to the layout or the screen code.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTeacherDes;

  @NonNull
  public final TextView tvGoCourseList;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvEvaluation;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvEmptyData;

  @NonNull
  public final TextView tvCourseMore;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvTeacherMajor;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvCourseInfo;

  @NonNull
  public final TextView tvNoMore;

  /**
   * titleBar here is a plain RelativeLayout, not an included binding, so it is not registered as
   * contained.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final View divider;

  @NonNull
  public final ClassicsFooter footerView;

  /**
   * The bindable listener slot; only the subclass's setClickHandler is declared to assign it, and
   * this class never does.
   */
  @Bindable
  protected ClickListener mClickHandler;

  /**
   * Thirty-four views follow the three base arguments. Thirteen are TextViews, five are
   * RelativeLayouts and four are ImageViews, so a swapped pair in the subclass call would still
   * compile and mislabel fields.
   */
  protected ActivityGoodCourseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FadingScrollView scrollView,
      LayoutAdVideoBinding adLayout,
      ImageView ivBack,
      ImageView ivCover,
      ImageView ivEmptyData,
      ImageView ivShare,
      RImageView ivTeacherHead,
      MyJzvdStd videoPlayer,
      LinearLayout layoutCount,
      LinearLayout noRecommendView,
      MyRatingBar ratingBar,
      RelativeLayout bottomLayout,
      RelativeLayout commentTitleLayout,
      RelativeLayout courseDesLayout,
      RelativeLayout commentContentLayout,
      RecyclerView rvComment,
      RecyclerView rvRecommend,
      SmartRefreshLayout refreshLayout,
      TextView tvTeacherDes,
      TextView tvGoCourseList,
      TextView tvCommentCount,
      TextView tvEvaluation,
      TextView tvAll,
      TextView tvCourseName,
      TextView tvEmptyData,
      TextView tvCourseMore,
      TextView tvButton,
      TextView tvTeacherMajor,
      TextView tvTeacherName,
      TextView tvCourseInfo,
      TextView tvNoMore,
      RelativeLayout titleBar,
      View divider,
      ClassicsFooter footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.adLayout = adLayout;
    // Must follow the assignment above because it passes the field; it makes the ad include's
    // rebind requests go through this binding.
    setContainedBinding(this.adLayout);
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivEmptyData = ivEmptyData;
    this.ivShare = ivShare;
    this.ivTeacherHead = ivTeacherHead;
    this.videoPlayer = videoPlayer;
    this.layoutCount = layoutCount;
    this.noRecommendView = noRecommendView;
    this.ratingBar = ratingBar;
    this.bottomLayout = bottomLayout;
    this.commentTitleLayout = commentTitleLayout;
    this.courseDesLayout = courseDesLayout;
    this.commentContentLayout = commentContentLayout;
    this.rvComment = rvComment;
    this.rvRecommend = rvRecommend;
    this.refreshLayout = refreshLayout;
    this.tvTeacherDes = tvTeacherDes;
    this.tvGoCourseList = tvGoCourseList;
    this.tvCommentCount = tvCommentCount;
    this.tvEvaluation = tvEvaluation;
    this.tvAll = tvAll;
    this.tvCourseName = tvCourseName;
    this.tvEmptyData = tvEmptyData;
    this.tvCourseMore = tvCourseMore;
    this.tvButton = tvButton;
    this.tvTeacherMajor = tvTeacherMajor;
    this.tvTeacherName = tvTeacherName;
    this.tvCourseInfo = tvCourseInfo;
    this.tvNoMore = tvNoMore;
    this.titleBar = titleBar;
    this.divider = divider;
    this.footerView = footerView;
  }

  public abstract void setClickHandler(@Nullable ClickListener mClickHandler);
}
