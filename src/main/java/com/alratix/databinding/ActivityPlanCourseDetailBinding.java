/*
 * Abstract base for the course detail screen's binding. It holds final references to the layout's
 * views, the nested binding of the ad video include and the bindable click handler. A generated
 * subclass supplies the views from its mapping array and implements setHandler.
 */
package com.alratix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.alratix.MyJzvdStd;
import com.alratix.common.listener.ClickListener;

public abstract class ActivityPlanCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cameraFrame;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * A binding, not a view; the constructor registers it as a contained binding.
   */
  @NonNull
  public final LayoutAdVideoBinding layoutAdVideo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCourseCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final MyJzvdStd jzVideo;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlCourseImg;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ClassicsFooter viewFooter;

  @Bindable
  protected ClickListener mHandler;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * subclass passes 1, for the include.
   */
  protected ActivityPlanCourseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cameraFrame, RelativeLayout rlTop,
      LayoutAdVideoBinding layoutAdVideo, ImageView ivBack, ImageView ivCourseCover,
      TextView tvTitle, ImageView ivShare, ImageView ivPlay, MyJzvdStd jzVideo,
      ConstraintLayout rootView, RecyclerView recycler, RelativeLayout rlCourseImg,
      RelativeLayout rlBottom, SmartRefreshLayout srlLayout, TextView tvPrice, TextView tvCountDown,
      TextView tvBuy, TextView tvMessage, View viewDivider, ClassicsFooter viewFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraFrame = cameraFrame;
    this.rlTop = rlTop;
    this.layoutAdVideo = layoutAdVideo;
    // Makes this binding the container of the include's binding, so a rebind the include requests
    // goes through this one; it must follow the assignment above.
    setContainedBinding(this.layoutAdVideo);
    this.ivBack = ivBack;
    this.ivCourseCover = ivCourseCover;
    this.tvTitle = tvTitle;
    this.ivShare = ivShare;
    this.ivPlay = ivPlay;
    this.jzVideo = jzVideo;
    this.rootView = rootView;
    this.recycler = recycler;
    this.rlCourseImg = rlCourseImg;
    this.rlBottom = rlBottom;
    this.srlLayout = srlLayout;
    this.tvPrice = tvPrice;
    this.tvCountDown = tvCountDown;
    this.tvBuy = tvBuy;
    this.tvMessage = tvMessage;
    this.viewDivider = viewDivider;
    this.viewFooter = viewFooter;
  }

  /**
   * The implementation stores the handler, marks it dirty and schedules a rebind; null is allowed
   * and clears the listeners.
   */
  public abstract void setHandler(@Nullable ClickListener handler);
}
